package support;

/** Two values held together while they are worked out; kind and flag tell holders apart. */
public final class ValueHolder {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
