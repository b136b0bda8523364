/*
 * Picks the undo action by kind only when dispose runs, casting target to the matching type. A
 * mismatched target shows up then as a ClassCastException, and any kind other than 6 or 8 as an
 * IllegalArgumentException.
 */
package effects;

import lazylayout.ItemLayoutState;
import lazylayout.PrefetchState;

/**
 * Undoes a disposable effect when it leaves the composition. Kind 6 releases the pins of an
 * {@link ItemLayoutState}; kind 8 cancels the pending requests of a {@link PrefetchState}.
 */
public final class EffectDisposer {
    public final int kind;
    public final Object target;

    public EffectDisposer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void dispose() {
        switch (kind) {
            case 6:
                ((ItemLayoutState) target).release();
                return;
            case 8:
                ((PrefetchState) target).cancelAll();
                return;
            default:
                throw new IllegalArgumentException("No effect disposer of kind " + kind);
        }
    }
}
