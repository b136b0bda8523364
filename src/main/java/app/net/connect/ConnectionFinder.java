/*
 * executeCall yields a Connection; getCall yields the Planner whose routes are tried.
 */
package app.net.connect;

/**
 * Finds a connection for a call by trying its planner's routes.
 */
public interface ConnectionFinder {
    Connection executeCall();

    Planner getCall();
}
