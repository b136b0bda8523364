/*
 * Callback that receives a successful operation's result, typed only as Object.
 */
package app.listeners;

public interface SuccessListener {
    void onSuccess(Object result);
}
