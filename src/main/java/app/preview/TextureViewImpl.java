/*
 * Holds at most one pending completer; AtomicReference lets threads replace or take it atomically.
 */
package app.preview;

import app.futures.Completer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Preview on a texture view; holds the completer waiting for the next frame.
 */
public final class TextureViewImpl {
    public final AtomicReference<Completer> nextFrameCompleter = new AtomicReference<>();
}
