/*
 * Tracks whether a session is still open. The flag is volatile, so a dismiss on one thread is seen
 * by isOpen on another.
 */
package textinput;

/** An open text input session (the soft keyboard bound to one field) until it is dismissed. */
public class InputSession {
    private volatile boolean open = true;

    public boolean isOpen() {
        return open;
    }

    /** Ends the session; dismissing an ended session does nothing. */
    public void dismiss() {
        open = false;
    }
}
