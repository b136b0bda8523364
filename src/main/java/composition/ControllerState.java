/*
 * The controller starts Inactive, and CompletionHandler moves it to ShutDown.
 */
package composition;

/** The life states of a recompose controller, from shut down to inactive. */
public enum ControllerState {
    ShutDown,
    ShuttingDown,
    Inactive
}
