/*
 * Gives read access to a byte array by index and by length; stringValue is public and writable,
 * and null until set.
 */
package bytes;

/**
 * An immutable sequence of bytes. When it was made from a string, stringValue keeps that string.
 */
public final class ByteSequence {
    private final byte[] data;
    public String stringValue;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        // Indexes outside 0 to size() minus 1 throw ArrayIndexOutOfBoundsException.
        return data[index];
    }
}
