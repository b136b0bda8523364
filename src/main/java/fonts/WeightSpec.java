/*
 * Holds a font weight as a value: specs with the same number are equal, and the number itself is
 * the hash.
 */
package fonts;

/** A font weight from 1 to 1000 (400 normal, 700 bold). */
public final class WeightSpec {
    public final int weight;

    public WeightSpec(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightSpec && ((WeightSpec) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
