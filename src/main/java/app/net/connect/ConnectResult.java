/*
 * Immutable step outcome with no checks in the constructor; ConnectPlan's steps always pass a null
 * nextPlan.
 */
package app.net.connect;

/**
 * The outcome of one connect step of plan: a follow-up plan to try next, a failure, or neither
 * (the step succeeded).
 */
public final class ConnectResult {
    public final ConnectPlan plan;
    public final ConnectPlan nextPlan;
    public final Throwable failure;

    public ConnectResult(ConnectPlan plan, ConnectPlan nextPlan, Throwable failure) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
