/*
 * Pairs a byte buffer with a source position that callers move with setPosition.
 */
package support;

import java.nio.ByteBuffer;

/** Reads through a buffer from a position (the source position of the next read) in its source. */
public class PositionedReader {
    private final ByteBuffer buffer;
    /**
     * A long, so the position can go beyond the int range of the buffer; it is separate from the
     * buffer's own position.
     */
    private long position;

    public PositionedReader(ByteBuffer buffer, long position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The buffer the bytes are read into. */
    public ByteBuffer getBuffer() {
        return buffer;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
