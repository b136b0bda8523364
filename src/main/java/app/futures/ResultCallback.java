/*
 * Adds the failure path to app.activity.ResultCallback, whose onResult delivers the value.
 */
package app.futures;

/**
 * Told how a future ended: {@link #onResult} with its value, or {@link #onFailure} with its error.
 */
public interface ResultCallback extends app.activity.ResultCallback {
    void onFailure(Throwable error);
}
