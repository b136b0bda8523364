package di;

/**
 * A function reference bound to a receiver: T is the object the reference was taken on, owner,
 * name and signature describe the referenced member, flags and mode how it was compiled.
 */
public abstract class j_2 {
    public final int arity;
    public final Object T;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int mode;

    protected j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        this.arity = arity;
        this.T = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
