/*
 * Holds the session configuration a camera use case needs; UseCaseGroup gathers several of them.
 */
package app.core;

import app.camera.impl.SessionConfig;

/**
 * A camera use case and the session configuration it runs with.
 */
public final class UseCase {
    public final SessionConfig sessionConfig;

    public UseCase(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }
}
