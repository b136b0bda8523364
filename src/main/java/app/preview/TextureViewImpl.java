package app.preview;

import app.futures.Completer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Preview on a texture view; the completer waiting for the next frame is finished when it comes.
 */
public final class TextureViewImpl {
    public final AtomicReference<Completer> nextFrameCompleter = new AtomicReference<>();

    public void onFrameUpdate() {
        Completer completer = nextFrameCompleter.getAndSet(null);
        if (completer != null) {
            completer.set(null);
        }
    }
}
