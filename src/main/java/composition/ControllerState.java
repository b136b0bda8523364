package composition;

/** The life states of a recompose controller, from shut down to having work pending. */
public enum ControllerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
