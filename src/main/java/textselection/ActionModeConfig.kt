package textselection

import android.view.View

/**
 * How the floating menu is shown: createMenu fills the menu, itemClicked handles a chosen item,
 * and the menu is placed over view.
 */
data class ActionModeConfig(
    val session: ActionModeSession,
    val createMenu: (Any?) -> Boolean,
    val itemClicked: (Any?) -> Boolean,
    val view: View,
)
