// Stand-in for androidx.navigation's NavDestination, NavGraph and NavBackStackEntry (plain versions: the destination tree and the entry's identity)
package androidx.navigation

import android.os.Bundle

/** One place the app can navigate to; [parent] is the graph that holds it. */
open class NavDestination {
    var parent: NavGraph? = null
}

/** A destination that holds other destinations (each names it as its parent). */
open class NavGraph : NavDestination() {
    fun addDestination(node: NavDestination) {
        // Unlike the library, nothing refuses a node that already has a parent.
        node.parent = this
    }
}

/** One entry of the back stack: a visit of [destination] with its arguments, told apart by [id]. */
class NavBackStackEntry(val destination: NavDestination, arguments: Bundle?, val id: String)
