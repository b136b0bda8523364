/*
 * Wraps a list of log requests and supplies the object encoder that writes them as one JSON field.
 */
package app.transport.model;

import app.json.EncoderConfig;

import java.util.List;

/**
 * A batch of log requests sent in one POST, encoded as {"logRequest": [...]}.
 */
public final class BatchedRequest {
    /**
     * The encoder casts its value, so it must be registered only for BatchedRequest.
     */
    public static final EncoderConfig.ObjectEncoder ENCODER =
            (value, out) -> out.add("logRequest", ((BatchedRequest) value).logRequests);

    public final List<?> logRequests;

    public BatchedRequest(List<?> logRequests) {
        this.logRequests = logRequests;
    }
}
