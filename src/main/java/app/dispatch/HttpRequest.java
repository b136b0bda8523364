/*
 * An immutable description of one batch upload: the target URL, the batch body and an optional API
 * key, all kept as passed.
 */
package app.dispatch;

import app.transport.model.BatchedRequest;

import java.net.URL;

/**
 * A batch to post to url, with the API key to send (none when null).
 */
public final class HttpRequest {
    public final URL url;
    public final BatchedRequest body;
    public final String apiKey;

    public HttpRequest(URL url, BatchedRequest body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
