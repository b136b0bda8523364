/*
 * MenuModel.close calls onCloseMenu only on the call that first sets closed.
 */
package app.menu;

/**
 * Told when a menu closes or a submenu is about to open.
 */
public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
