package app.ui;

/**
 * A small window shown over a view to follow a pointer.
 */
public interface PointerController {
    /**
     * Shows the controller for sourceCenter (a packed offset in the view), placed at
     * controllerCenter, or at its own default place when controllerCenter is unspecified.
     */
    void update(long sourceCenter, long controllerCenter);
}
