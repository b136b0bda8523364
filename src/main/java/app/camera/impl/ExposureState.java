/*
 * Auto-exposure states; UNKNOWN is declared first, so its ordinal is 0.
 */
package app.camera.impl;

/**
 * Auto-exposure state of a capture.
 */
public enum ExposureState {
    UNKNOWN, OFF, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED
}
