/*
 * Creates a pointer controller for a view, given the screen density for sizing.
 */
package app.ui;

import android.view.View;

import units.ScreenDensity;

/**
 * Makes the pointer controller shown over a view.
 */
public interface PointerControllerFactory {
    PointerController create(View view, ScreenDensity density);
}
