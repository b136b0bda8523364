/*
 * A dynamic range by encoding and bit depth, stored by the base class; DEFAULT is one shared
 * unspecified instance.
 */
package range;

import camera.DynamicRangeInfo;

/** A dynamic range: encoding and bit depth. */
public class RangeSpec extends DynamicRangeInfo {
    /** Neither encoding nor bit depth is specified (both 0). */
    public static final RangeSpec DEFAULT = new RangeSpec(0, 0);

    public RangeSpec(int encoding, int bitDepth) {
        super(encoding, bitDepth);
    }
}
