package navigation

/** The screen of the session (signed-in person) with that id. */
data class SessionRoute(val id: String)

/** A request to go to route, as [navigation.NavigateEvent] (no back-stack changes). */
fun NavigateEvent(route: Any) = NavigateEvent(route, false, null, 62)
