/*
 * Two session types; REGULAR is declared first, so its ordinal is 0.
 */
package app.camera.impl;

/**
 * Type of a capture session.
 */
public enum SessionKind {
    REGULAR, HIGH_SPEED
}
