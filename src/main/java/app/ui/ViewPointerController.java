/*
 * Records the state of a controller drawn inside its own view. update stores the source center and
 * marks the controller shown, and dismiss clears shown. updateContent counts refreshes and
 * invalidates the view so that it redraws.
 */
package app.ui;

import android.view.View;

import geometry.PackedOffset;

/**
 * A pointer controller over a view without a window of its own: it keeps where it is shown, its
 * size, and how often its content was refreshed.
 */
public class ViewPointerController implements PointerController {
    public final View view;
    /** Size in whole pixels, packed as in units.SizeBox. */
    public long size;
    public boolean shown;
    /**
     * Unspecified until the first update; dismiss leaves the last value in place.
     */
    public long sourceCenter = PackedOffset.UNSPECIFIED;
    public int contentUpdates;

    public ViewPointerController(View view, long size) {
        this.view = view;
        this.size = size;
    }

    @Override
    public void update(long sourceCenter, long controllerCenter) {
        this.sourceCenter = sourceCenter;
        this.shown = true;
    }

    /**
     * Hides the controller; it can be shown again by the next update.
     */
    public void dismiss() {
        this.shown = false;
    }

    public long getSize() {
        return size;
    }

    /**
     * Draws the content under the controller again.
     */
    public void updateContent() {
        contentUpdates++;
        // invalidate only schedules a redraw and must be called on the UI thread.
        view.invalidate();
    }
}
