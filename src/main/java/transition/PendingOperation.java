/*
 * Pairs a target with the visibility code it should end in; both classes are immutable value
 * holders.
 */
package transition;

import android.view.View;

/**
 * A visibility change still to be carried out on a target: finalState is the code the target's
 * view should end in (2 visible, 3 gone, 4 invisible).
 */
public final class PendingOperation {
    public final Target target;
    public final int finalState;

    public PendingOperation(Target target, int finalState) {
        this.target = target;
        this.finalState = finalState;
    }

    /**
     * What the operation acts on; rootView is null when the target has no view.
     */
    public static final class Target {
        public final View rootView;

        /**
         * A null rootView is allowed, so code that carries out the operation must check for it
         * before changing visibility.
         */
        public Target(View rootView) {
            this.rootView = rootView;
        }
    }
}
