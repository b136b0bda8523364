package di;

/**
 * A function reference bound to a receiver: T is the object the reference was taken on. The other
 * arguments describe the referenced member and how it was compiled; nothing reads them.
 */
public abstract class j_2 {
    public final Object T;

    protected j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        this.T = receiver;
    }
}
