package app.codec;

/**
 * Names the encoding of stored payloads.
 */
public final class Codec {
    public final String name;

    public Codec(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Codec && name.equals(((Codec) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Codec{name=\"" + name + "\"}";
    }
}
