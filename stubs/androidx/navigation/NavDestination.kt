// Stand-in for androidx.navigation's NavDestination, NavGraph and NavBackStackEntry (plain versions: the destination tree and the entry's identity)
package androidx.navigation

import android.os.Bundle
import java.util.UUID

/** One place the app can navigate to; [parent] is the graph that holds it. */
open class NavDestination {
    var id: Int = 0
    var route: String? = null
    var parent: NavGraph? = null
}

/** A destination that holds other destinations. */
open class NavGraph : NavDestination() {
    val nodes: MutableList<NavDestination> = ArrayList()

    fun addDestination(node: NavDestination) {
        node.parent = this
        nodes.add(node)
    }
}

/** One entry of the back stack: a visit of [destination] with its arguments, told apart by [id]. */
class NavBackStackEntry(
    val destination: NavDestination,
    val arguments: Bundle? = null,
    val id: String = UUID.randomUUID().toString(),
)
