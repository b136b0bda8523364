package app.tasks;

import java.util.concurrent.CompletableFuture;

/**
 * The producing side of a task: finishes future once, with a result or an error.
 */
public final class TaskSource {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean setResult(Object result) {
        return future.complete(result);
    }

    public boolean setException(Exception error) {
        return future.completeExceptionally(error);
    }
}
