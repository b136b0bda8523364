/*
 * Wraps a string resource so that two texts are equal only when both their exact class and their
 * resource match.
 */
package text

import org.jetbrains.compose.resources.StringResource

/** Text shown to the user, given as a string resource entry. */
open class ResourceText(val resource: StringResource) {
    /**
     * The class check stops a subclass instance from being equal to a base instance that has the
     * same resource.
     */
    override fun equals(other: Any?): Boolean =
        other is ResourceText && other.javaClass == javaClass && other.resource == resource

    override fun hashCode(): Int = resource.hashCode()
}
