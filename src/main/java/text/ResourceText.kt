package text

import app.content.a0_2

/** Text shown to the user, given as a string resource entry. */
open class ResourceText(val resource: a0_2) {
    override fun equals(other: Any?): Boolean =
        other is ResourceText && other.javaClass == javaClass && other.resource == resource

    override fun hashCode(): Int = resource.hashCode()
}
