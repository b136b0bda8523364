/*
 * Lets a caller be told of a size measured in dp.
 */
package foundation;

import units.DpSizeBox;

/**
 * Told of a size in dp.
 */
public interface SizeListener {
    void invoke(DpSizeBox size);
}
