/*
 * Turns a packed 64-bit color into text by unpacking its four components according to its color
 * space id, then naming that space.
 */
package graphics;

import android.graphics.ColorSpace;
import android.util.Half;

/**
 * Texts of packed colors. A packed color holds its color space id (the ColorSpace.Named ordinal) in
 * the low 6 bits; sRGB colors (id 0) keep ARGB bytes in the high 32 bits, the others keep red,
 * green and blue as half floats in bits 48, 32 and 16 and alpha in 10 bits from bit 6.
 */
public final class ColorValues {
    private ColorValues() {
    }

    /** E.g. "Color(1.0, 0.0, 0.0, 1.0, SRGB)" for opaque red; the space is named as in ColorSpace.Named. */
    public static String toText(long value) {
        // An id past the last ColorSpace.Named constant makes the lookup below throw
        // ArrayIndexOutOfBoundsException.
        int colorSpaceId = (int) (value & 0x3f);
        float red;
        float green;
        float blue;
        float alpha;
        if (colorSpaceId == 0) {
            // Unsigned shifts with 0xff masks keep the sign bit out. For 0xFFFF000000000000, alpha
            // and red are 255/255 = 1.0, and green and blue are 0.
            alpha = ((value >>> 56) & 0xff) / 255f;
            red = ((value >>> 48) & 0xff) / 255f;
            green = ((value >>> 40) & 0xff) / 255f;
            blue = ((value >>> 32) & 0xff) / 255f;
        } else {
            red = Half.toFloat((short) ((value >>> 48) & 0xffff));
            green = Half.toFloat((short) ((value >>> 32) & 0xffff));
            blue = Half.toFloat((short) ((value >>> 16) & 0xffff));
            // The ten alpha bits are divided by 1023, so 1023 gives 1.0 and 511 gives about 0.5.
            alpha = ((value >>> 6) & 0x3ff) / 1023f;
        }
        String colorSpace = ColorSpace.Named.values()[colorSpaceId].name();
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", " + colorSpace + ")";
    }
}
