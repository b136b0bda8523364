package app.camera.impl;

/**
 * The settings of a capture session being put together.
 */
public final class SessionSetup extends SessionBuilder {
}
