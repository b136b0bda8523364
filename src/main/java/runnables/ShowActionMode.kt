/*
 * A Runnable that clears host's pending show, opens a floating action mode on host.view with a
 * callback built from config, and records that mode in host.actionMode.
 */
package runnables

import android.view.ActionMode
import textselection.ActionModeCallback
import textselection.ActionModeConfig
import textselection.ActionModeHost
import textselection.ActionModeSession

/**
 * Starts the floating menu on the view's thread; when no menu starts, the session ends. kind is
 * the number of the call site.
 */
class ShowActionMode(
    val host: ActionModeHost,
    val config: ActionModeConfig,
    val session: ActionModeSession,
    kind: Int,
) : Runnable {
    override fun run() {
        host.pendingShow = null
        host.actionMode = host.view.startActionMode(ActionModeCallback(config), ActionMode.TYPE_FLOATING)
        // startActionMode returns null when no mode starts; the session is then closed rather than
        // left open without a menu.
        if (host.actionMode == null) session.close()
    }
}
