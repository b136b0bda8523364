/*
 * An immutable pair of a value and a kind number, held in public final fields that only the
 * constructor sets.
 */
package holders;

/** A value fixed when the holder is made; {@link #kind} tells what sort of holder it is. */
public class ConstantHolder {
    public final Object value;
    public final int kind;

    public ConstantHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
