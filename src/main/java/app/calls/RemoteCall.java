/*
 * One operation run on a remote client, given the client and the result source.
 */
package app.calls;

/**
 * A call run against a connected remote client; the result goes to the task source.
 */
public interface RemoteCall {
    void accept(Object client, Object source);
}
