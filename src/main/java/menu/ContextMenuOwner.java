package menu;

/**
 * Shows a context menu where the pointer asked for one.
 */
public interface ContextMenuOwner {
    /**
     * Shows the menu at offset (a packed offset), when there is one to show.
     */
    void tryShowContextMenu(long offset);
}
