package app.camera.impl;

/**
 * Tags that a capture carries from its request to its result.
 */
public interface SessionInfo {
}
