/*
 * Reruns a Runnable until it succeeds; only RuntimeException is retried, so an Error escapes on
 * its first throw.
 */
package retry;

/** How often a failing task is tried in all before its failure is given up on. */
public final class RetryPolicy {
    public final int maxAttempts;

    public RetryPolicy(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    /** Runs task until it returns normally or maxAttempts tries failed; then rethrows the last failure. */
    public void run(Runnable task) {
        for (int attempt = 1; ; attempt++) {
            try {
                task.run();
                return;
            } catch (RuntimeException e) {
                // maxAttempts 3 allows three runs; 0 or less still allows one, since attempt
                // starts at 1.
                if (attempt >= maxAttempts) {
                    throw e;
                }
            }
        }
    }
}
