/*
 * A single-method listener called when a popup begins showing.
 */
package app.widget;

/**
 * Told when a popup starts being shown.
 */
public interface PopupCallback {
    void onStart();
}
