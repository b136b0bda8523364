/*
 * Wraps a CompletableFuture. set and setException return true only for the call that finishes it,
 * and setCancelled returns whether it ends up cancelled.
 */
package app.futures;

import java.util.concurrent.CompletableFuture;

/**
 * Finishes the future it was attached to, once: with a value, an error or a cancel.
 */
public class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
