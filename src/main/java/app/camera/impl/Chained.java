/*
 * An option type that also exposes a parent of the same type.
 */
package app.camera.impl;

public interface Chained extends SeriesVisualType {
    SeriesVisualType getParent();
}
