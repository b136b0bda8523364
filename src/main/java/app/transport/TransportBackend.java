/*
 * An immutable pair of the request encoder and the HTTP read timeout in milliseconds.
 */
package app.transport;

import app.glue.EncoderRef;

/**
 * A log backend reached over HTTP: how requests are encoded and the read timeout in ms.
 */
public final class TransportBackend {
    public final EncoderRef encoder;
    public final int readTimeout;

    public TransportBackend(EncoderRef encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
