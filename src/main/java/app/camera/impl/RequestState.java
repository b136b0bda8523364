/*
 * Request states; UNKNOWN is declared first, so its ordinal is 0.
 */
package app.camera.impl;

/**
 * State of the request that produced a capture.
 */
public enum RequestState {
    UNKNOWN, SUBMITTED, COMPLETED, FAILED
}
