package app.camera.impl;

/**
 * The object a producer's callers work through.
 */
public interface Delegate {
}
