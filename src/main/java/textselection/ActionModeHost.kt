/*
 * Holds the per-view state that the floating menu's parts share.
 */
package textselection

import android.view.ActionMode
import android.view.View
import runnables.ShowActionMode

/**
 * The view whose text selection gets a floating menu. configure may replace the menu's default
 * config (null keeps it); pendingShow is the queued start of the menu and actionMode the menu
 * while it shows.
 */
class ActionModeHost(
    val view: View,
    val selection: TextSelection,
    val configure: ((ActionModeConfig) -> ActionModeConfig?)? = null,
) {
    /**
     * Volatile, so the queued show and the shown mode written on one thread are seen on others;
     * each is null when there is none.
     */
    @Volatile
    var pendingShow: ShowActionMode? = null

    @Volatile
    var actionMode: ActionMode? = null
}
