/*
 * Holds the default charset constant used for encoding and decoding text.
 */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    /** The charset text is encoded in unless another is named. */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
