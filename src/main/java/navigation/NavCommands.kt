/*
 * Navigation requests as values: Navigate carries a route and an optional origin, and NavigateBack
 * carries nothing.
 */
package navigation

/** A navigation request a view model sends to its screen. */
interface NavCommand

/** Go to route; origin is the route of the screen the request comes from, when it is given. */
data class Navigate(val route: Any, val origin: Any? = null) : NavCommand

/** Go back to the previous screen. */
class NavigateBack : NavCommand {
    /**
     * Any two NavigateBack instances are equal and share the class hash.
     */
    override fun equals(other: Any?): Boolean = other is NavigateBack

    override fun hashCode(): Int = NavigateBack::class.hashCode()
}
