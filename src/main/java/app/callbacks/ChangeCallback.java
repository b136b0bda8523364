/*
 * Single-method listener that is handed the new value of what it watches.
 */
package app.callbacks;

/**
 * Told when a watched value changes; registered in ObserverRegistry.
 */
public interface ChangeCallback {
    void onChanged(Object value);
}
