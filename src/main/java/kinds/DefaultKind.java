/*
 * The private constructor leaves INSTANCE as the only object, so identity checks suffice.
 */
package kinds;

/** The DefaultKind value, one instance only. */
public final class DefaultKind {
    public static final DefaultKind INSTANCE = new DefaultKind();

    private DefaultKind() {
    }
}
