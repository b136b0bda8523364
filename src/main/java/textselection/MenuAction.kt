/*
 * One function type serves both menu callbacks, chosen by kind, and both share the item list so
 * that ids map back to items.
 */
package textselection

import android.view.Menu
import android.view.MenuItem
import pending.MenuItems

/**
 * The menu side of the floating menu, by kind: 0 fills a Menu with the items (item id = its
 * position); 1 (any other) runs the clicked MenuItem's action and ends the menu.
 */
class MenuAction(val host: ActionModeHost, val menuItems: MenuItems, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(target: Any?): Boolean = when (kind) {
        0 -> {
            val menu = target as Menu
            // An item's id, order and list index are all equal. For example, the third item gets
            // id 2, which the click branch then uses to look it up.
            menuItems.items.forEachIndexed { index, item ->
                menu.add(Menu.NONE, index, index, item.title).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
            true
        }
        else -> {
            // An id outside the list gives null, so the click is reported as unhandled and the
            // menu stays open.
            val item = menuItems.items.getOrNull((target as MenuItem).itemId)
            if (item != null) {
                item.onClick()
                host.actionMode?.finish()
            }
            item != null
        }
    }
}
