/*
 * Adapts an ActionModeConfig to the platform's floating action mode. Creating the menu and
 * handling clicks go to the config's functions, and destroying the mode closes the config's
 * session.
 */
package textselection

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/** The floating menu's callback, built from its config; the menu ending closes the session. */
class ActionModeCallback(val config: ActionModeConfig) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = config.createMenu(menu)

    /**
     * Returning false tells the platform the menu did not change, so it is built only once, in
     * onCreateActionMode.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = config.itemClicked(item)

    override fun onDestroyActionMode(mode: ActionMode) {
        config.session.close()
    }

    /** The menu is placed over the whole view. */
    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        // Uses the config view's size in that view's own coordinates, starting at its top-left
        // corner.
        outRect.set(0, 0, config.view.width, config.view.height)
    }
}
