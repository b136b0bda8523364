/*
 * Lets a caller compute an offset once the screen density is known.
 */
package foundation;

import units.ScreenDensity;

/**
 * Gives an offset (a geometry.PackedOffset) worked out with the screen density.
 */
public interface CenterFunction {
    Object invoke(ScreenDensity density);
}
