/*
 * A toggle state with exactly two values and no indeterminate one.
 */
package toggles;

/** The state of a toggleable element. */
public enum ToggleState {
    On,
    Off
}
