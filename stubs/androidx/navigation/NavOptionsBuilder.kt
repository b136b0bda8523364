// Stand-in for androidx.navigation's NavOptionsBuilder and PopUpToBuilder
package androidx.navigation

/** Options of one navigation: which destination to pop back to first, and how. */
class NavOptionsBuilder {
    /** The destination id popped back to before navigating, or -1 for none. */
    var popUpToId: Int = -1
        private set

    /** Whether the popUpTo destination itself is popped too. */
    var popUpToInclusive: Boolean = false
        private set

    /** Pops back to the destination [id] before navigating, with the options [popUpToBuilder] sets. */
    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit) {
        popUpToId = id
        popUpToInclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
}

/** The options of a popUpTo. */
class PopUpToBuilder {
    var inclusive: Boolean = false
}
