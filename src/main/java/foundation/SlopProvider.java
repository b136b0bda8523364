/*
 * Reads the touch slop from a view configuration each time it is asked, which GestureLoop uses to
 * gate its drag.
 */
package foundation;

import platform.ViewConfig;

/**
 * Gives the touch slop of a view configuration.
 */
public final class SlopProvider {
    public final ViewConfig viewConfig;

    public SlopProvider(ViewConfig viewConfig) {
        this.viewConfig = viewConfig;
    }

    /**
     * Distance in pixels a pointer may move before the move counts as a drag.
     */
    public float getSlop() {
        return viewConfig.touchSlop;
    }
}
