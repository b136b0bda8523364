/*
 * Callback that receives the exception that ended an operation.
 */
package app.listeners;

public interface FailureListener {
    void onFailure(Exception exception);
}
