/*
 * Holds everything a typeface lookup depends on as an immutable key. equals and hashCode cover all
 * five fields, so FontResolver can use requests as map keys and reuse one result for equal
 * requests.
 */
package fonts;

import java.util.Objects;

/**
 * What a typeface is resolved from: the font family (a Typeface, a family name, or null for the
 * default), weight, style (0 normal, 1 italic), synthesis flags and the resource loader key.
 */
public final class FontRequest {
    public final Object fontFamily;
    public final WeightSpec weight;
    public final int style;
    public final int synthesis;
    public final Object resourceKey;

    public FontRequest(Object fontFamily, WeightSpec weight, int style, int synthesis, Object resourceKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.resourceKey = resourceKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontRequest)) {
            return false;
        }
        FontRequest that = (FontRequest) other;
        // Family, weight and resource key may be null and compare by their own equals.
        return style == that.style && synthesis == that.synthesis && Objects.equals(fontFamily, that.fontFamily)
                && Objects.equals(weight, that.weight) && Objects.equals(resourceKey, that.resourceKey);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal requests always produce equal hashes.
        return Objects.hash(fontFamily, weight, style, synthesis, resourceKey);
    }
}
