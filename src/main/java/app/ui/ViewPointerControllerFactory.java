/*
 * Builds view-backed pointer controllers whose size is fixed in dp at construction and converted
 * to pixels at each view's density.
 */
package app.ui;

import android.view.View;

import units.ScreenDensity;
import units.SizeBox;

/**
 * Makes a {@link ViewPointerController} over the view, of a size given in dp and turned into
 * whole pixels at the view's density.
 */
public final class ViewPointerControllerFactory implements PointerControllerFactory {
    private final float widthDp;
    private final float heightDp;

    public ViewPointerControllerFactory(float widthDp, float heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public PointerController create(View view, ScreenDensity density) {
        // Each dimension is rounded separately; e.g. 100 by 48 dp at density 2.625 gives 263 by
        // 126 pixels.
        return new ViewPointerController(view, SizeBox.of(Math.round(widthDp * density.density), Math.round(heightDp * density.density)));
    }
}
