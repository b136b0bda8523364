/*
 * Pairs a session status with its controller, both fixed at construction; the status cannot change
 * here, though the controller's enabled flag can.
 */
package editing;

/** A text editor's session state: whether it is still active, and the controller that drives it. */
public final class EditorState {
    private final EditorStatus status;
    private final EditorController controller;

    public EditorState(EditorStatus status, EditorController controller) {
        this.status = status;
        this.controller = controller;
    }

    public EditorStatus getStatus() {
        return status;
    }

    public EditorController getController() {
        return controller;
    }
}
