/*
 * Takes an encoding and a bit depth but holds no state, so instances differ only by identity.
 */
package camera;

/**
 * An image stream's dynamic range, made from its encoding and bit depth (nothing reads them, so
 * they are not kept).
 */
public class DynamicRangeInfo {
    public DynamicRangeInfo(int encoding, int bitDepth) {
    }
}
