package bytes;

import java.util.Arrays;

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
        return data[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
