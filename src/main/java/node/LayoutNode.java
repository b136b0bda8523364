/*
 * An immutable holder of what an attached modifier node reaches through it: the host view, the
 * density and the view configuration, all set once in the constructor.
 */
package node;

import android.view.View;

import platform.ViewConfig;
import units.ScreenDensity;

/**
 * Plain stand-in for a layout node: the Android view that hosts it, its density and its view
 * settings.
 */
public final class LayoutNode {
    public final View view;
    public final ScreenDensity density;
    public final ViewConfig viewConfiguration;

    public LayoutNode(View view, ScreenDensity density, ViewConfig viewConfiguration) {
        this.view = view;
        this.density = density;
        this.viewConfiguration = viewConfiguration;
    }
}
