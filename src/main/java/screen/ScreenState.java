/*
 * current is one static composition state, created when the class loads and shared by every screen
 * that reads it.
 */
package screen;

import app.report.model.KindValueProvider;

import composition.CompositionState;

/**
 * The composition local of the screen's saved-state registry owner; where no composition provides
 * one, reading it throws (KindValueProvider kind 3).
 */
public final class ScreenState {
    public static final CompositionState current = new CompositionState(new KindValueProvider(3));

    private ScreenState() {
    }
}
