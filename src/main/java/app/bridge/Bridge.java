/*
 * Sends one request and returns the backend's response. The method is declared to throw
 * IOException.
 */
package app.bridge;

import app.dispatch.HttpRequest;
import app.transport.BackendResponse;

import java.io.IOException;

/**
 * Sends a request to a backend and gives back its response.
 */
public interface Bridge {
    BackendResponse postRequest(HttpRequest request) throws IOException;
}
