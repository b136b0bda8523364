/*
 * Base menu whose closed flag lets close notify its callback once.
 */
package app.menu;

/**
 * A menu. Closing it tells its callback once; a menu is its own root unless it is nested.
 */
public class MenuModel {
    public MenuCallback callback;
    public boolean closed;

    public MenuModel getRoot() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (closed) {
            return;
        }
        // Set before the callback runs, so a callback that calls close again returns at the check
        // above.
        closed = true;
        if (callback != null) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
    }
}
