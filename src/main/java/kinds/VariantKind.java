/*
 * The private constructor leaves INSTANCE as the only object, so identity checks suffice.
 */
package kinds;

/** The VariantKind value, one instance only. */
public final class VariantKind {
    public static final VariantKind INSTANCE = new VariantKind();

    private VariantKind() {
    }
}
