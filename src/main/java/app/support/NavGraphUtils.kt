package app.support

import androidx.navigation.NavDestination

/** Walks of the navigation graph. */
object NavGraphUtils {
    /** The destination, then each graph that holds it, up to the root. */
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }
}
