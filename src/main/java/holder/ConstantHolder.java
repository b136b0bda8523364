/*
 * Adds nothing to holders.ConstantHolder; the value and kind pass straight to its constructor.
 */
package holder;

/** {@link holders.ConstantHolder} under the name DefinitionFactory uses. */
public class ConstantHolder extends holders.ConstantHolder {
    public ConstantHolder(Object value, int kind) {
        super(value, kind);
    }
}
