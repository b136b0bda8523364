/*
 * The private constructor leaves INSTANCE as the only object, so identity checks suffice.
 */
package kinds;

/** The SecondaryKind value, one instance only. */
public final class SecondaryKind {
    public static final SecondaryKind INSTANCE = new SecondaryKind();

    private SecondaryKind() {
    }
}
