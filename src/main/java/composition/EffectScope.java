/*
 * A single shared receiver serves every effect body, since it holds no state.
 */
package composition;

/** The receiver of a disposable effect's body; the body returns what undoes the effect. */
public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();
}
