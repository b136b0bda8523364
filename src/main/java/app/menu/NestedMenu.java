/*
 * Submenu linked to its parent; getRoot recurses up the parent chain until a plain MenuModel
 * returns itself.
 */
package app.menu;

/**
 * A submenu opened from item of its parent menu; its root is the parent's root.
 */
public class NestedMenu extends MenuModel {
    public final MenuModel parent;
    public final Object item;

    public NestedMenu(MenuModel parent, Object item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel getRoot() {
        return parent.getRoot();
    }
}
