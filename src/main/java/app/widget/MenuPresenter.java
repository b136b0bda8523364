/*
 * Pairs a menu with its callback; the menu is fixed, but the callback can be replaced after
 * construction.
 */
package app.widget;

import app.menu.MenuCallback;
import app.menu.MenuModel;

/**
 * Shows menu and reports closing and submenus to callback.
 */
public class MenuPresenter {
    public final MenuModel menu;
    public MenuCallback callback;

    public MenuPresenter(MenuModel menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
