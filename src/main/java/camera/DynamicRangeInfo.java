package camera;

/**
 * Encoding and bit depth of an image stream's dynamic range.
 */
public class DynamicRangeInfo {
    public final int encoding;
    public final int bitDepth;

    public DynamicRangeInfo(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
