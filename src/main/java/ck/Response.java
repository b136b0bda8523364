package ck;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * The answer to a {@link Request}: status, headers and the body as a stream, which stays open
 * until {@link #close()}. The request and the status message are not kept: nothing reads them.
 */
public final class Response implements Closeable {
    public final int code;
    public final Map<String, List<String>> headers;
    private final InputStream body;
    private final Closeable connection;
    private volatile boolean closed;

    public Response(Request request, int code, String message, Map<String, List<String>> headers, InputStream body, Closeable connection) {
        this.code = code;
        this.headers = headers;
        this.body = body;
        this.connection = connection;
    }

    public InputStream body() {
        return body;
    }

    /** Closes the body and lets go of the connection; a second call does nothing. */
    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        try {
            body.close();
        } finally {
            connection.close();
        }
    }
}
