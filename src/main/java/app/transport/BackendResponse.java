/*
 * An immutable holder of a backend reply's status code, redirect URL and next-request wait, with
 * no logic of its own.
 */
package app.transport;

import java.net.URL;

/**
 * A backend's reply: the status code, the URL to retry at after a redirect, and the wait before
 * the next request.
 */
public final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
