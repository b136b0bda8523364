/*
 * The private constructor leaves INSTANCE as the only object, so identity checks suffice.
 */
package kinds;

/** The InitialKind value, one instance only. */
public final class InitialKind {
    public static final InitialKind INSTANCE = new InitialKind();

    private InitialKind() {
    }
}
