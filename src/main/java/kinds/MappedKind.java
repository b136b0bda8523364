/*
 * The private constructor leaves INSTANCE as the only object, so identity checks suffice.
 */
package kinds;

/** The MappedKind value, one instance only. */
public final class MappedKind {
    public static final MappedKind INSTANCE = new MappedKind();

    private MappedKind() {
    }
}
