package app.codec;

/**
 * Names the encoding of stored payloads.
 */
public final class Codec {
    public final String name;

    public Codec(String name) {
        this.name = name;
    }
}
