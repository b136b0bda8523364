/*
 * Gives a gesture handler the positions of its gesture as packed offsets, press first.
 */
package pointer;

/**
 * Plain stand-in for a pointer input scope (Compose is not rebuilt): the positions of the gesture
 * being handled, as packed offsets (geometry.PackedOffset), from the press to the release.
 */
public interface PointerScope {
    long[] getPositions();
}
