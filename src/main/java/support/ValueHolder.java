/*
 * A mutable pair whose two fields callers set and read directly; both start as null.
 */
package support;

/** Two values held together while they are worked out (kind and flag are not kept). */
public final class ValueHolder {
    public Object first;
    public Object second;

    public ValueHolder(int kind, boolean flag) {
    }
}
