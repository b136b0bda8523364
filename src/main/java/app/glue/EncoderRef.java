/*
 * Wraps one EncoderConfig so it can be passed around as a single reference.
 */
package app.glue;

import app.json.EncoderConfig;

/**
 * The encoder configuration a backend writes its requests with.
 */
public final class EncoderRef {
    public final EncoderConfig config;

    public EncoderRef(EncoderConfig config) {
        this.config = config;
    }
}
