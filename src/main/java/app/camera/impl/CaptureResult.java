/*
 * The result of one capture, exposing only its sensor timestamp.
 */
package app.camera.impl;

/**
 * The result of one capture, known by its sensor timestamp.
 */
public interface CaptureResult {
    long getTimestamp();
}
