/*
 * Holds an enabled flag that starts true; because it is volatile, a change shows on other threads.
 */
package editing;

/** Drives an editor; a disabled editor takes no input. */
public final class EditorController {
    private volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
