/*
 * Single-method callback that is handed whatever result object the caller produced.
 */
package app.activity;

/**
 * Receives the result of an activity or request.
 */
public interface ResultCallback {
    void onResult(Object result);
}
