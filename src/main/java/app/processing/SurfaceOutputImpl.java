package app.processing;

import app.futures.Completer;

/**
 * An output surface whose close future the close completer finishes.
 */
public final class SurfaceOutputImpl {
    public Completer closeCompleter;
    public boolean closed;

    public void close() {
        if (!closed) {
            closed = true;
            if (closeCompleter != null) {
                closeCompleter.set(null);
            }
        }
    }
}
