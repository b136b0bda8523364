package app.camera.impl;

/**
 * Settings that a capture session is created with.
 */
public interface SessionSettings {
}
