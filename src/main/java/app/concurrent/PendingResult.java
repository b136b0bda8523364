package app.concurrent;

import java.util.concurrent.CompletableFuture;

/**
 * A result that may not be there yet.
 */
public class PendingResult extends CompletableFuture<Object> {
}
