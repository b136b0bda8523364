/*
 * Flash states; UNKNOWN is declared first, so its ordinal is 0.
 */
package app.camera.impl;

/**
 * Flash state of a capture.
 */
public enum FlashState {
    UNKNOWN, NONE, READY, FIRED
}
