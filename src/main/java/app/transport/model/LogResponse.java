/*
 * Turns a backend's JSON reply into the wait before the next request, reading the whole stream
 * first.
 */
package app.transport.model;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's answer to a batch: how long to wait before the next request (0 when not given).
 */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /** Reads the JSON body; a body that is not a JSON object throws IOException. */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        for (int n; (n = reader.read(buffer)) != -1;) {
            text.append(buffer, 0, n);
        }
        try {
            // optLong falls back to 0 when the key is missing, so {} gives 0 and
            // {"nextRequestWaitMillis":500} gives 500; an empty body is not a JSON object and
            // throws.
            return new LogResponse(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            // Wrapping keeps the JSONException as the cause, so callers only have to handle
            // IOException.
            throw new IOException("Malformed log response", e);
        }
    }
}
