// Stand-in for navigation-compose's ComposeNavigator and BackStackEntryIdViewModel
package androidx.navigation.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import java.util.UUID

/** Navigates between composable destinations. */
class ComposeNavigator {
    /** A destination shown by a composable. */
    open class Destination(navigator: ComposeNavigator) : NavDestination()
}

/**
 * Keeps the id under which a back stack entry's saveable state is stored; the id lives in the
 * saved state handle, so a recreated model gets the same one.
 */
class BackStackEntryIdViewModel(handle: SavedStateHandle) : ViewModel() {
    /**
     * Unlike the library, clearing this model removes no saveable state kept under the id.
     */
    val id: UUID = handle.get<UUID>(ID_KEY) ?: UUID.randomUUID().also { handle[ID_KEY] = it }

    private companion object {
        const val ID_KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
