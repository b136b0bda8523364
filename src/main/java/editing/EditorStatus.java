/*
 * isActive is true for ACTIVE only and false once CLOSED.
 */
package editing;

/** Whether an editor session still runs. */
public enum EditorStatus {
    ACTIVE,
    CLOSED;

    public boolean isActive() {
        return this == ACTIVE;
    }
}
