/*
 * Cancellation flag; volatile lets a cancel made on one thread be seen by isCanceled on another.
 */
package app.net.connect;

/**
 * A call that routes are being tried for; once canceled no further route is tried.
 */
public final class Call {
    private volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
