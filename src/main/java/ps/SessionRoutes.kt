package ps

/** The screen of the session (signed-in person) with that id. */
data class SessionRoute(val id: String)

/** A request to go to route, as [navigation.NavigateEvent] (no back-stack changes unless given). */
fun NavigateEvent(route: Any, clearBackStack: Boolean = false, popUpTo: Any? = null) =
    navigation.NavigateEvent(route, clearBackStack, popUpTo, false, false)
