package ck;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One HTTP request of a {@link Call}: URL, method, headers and an optional body. */
public final class Request {
    public final String url;
    public final String method;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public Request(String url, String method, Map<String, List<String>> headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers != null ? headers : Collections.emptyMap();
        this.body = body;
    }
}
