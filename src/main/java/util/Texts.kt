/*
 * Wraps string resources as text for the user and maps any Throwable to such text. A TextException
 * carries its own resource, and every other error falls back to the generic error string.
 */
package util

import org.jetbrains.compose.resources.StringResource
import resources.ErrorStrings
import text.ResourceText

/** An error whose message for the user is a string resource. */
class TextException(val resource: StringResource) : IllegalArgumentException() {
    val text: ResourceText get() = ResourceText(resource)
}

fun textOf(resource: StringResource): ResourceText = ResourceText(resource)

/** The user's text for an error: its own for a [TextException], else "something went wrong". */
fun errorTextOf(error: Throwable): ResourceText =
    (error as? TextException)?.text ?: ResourceText(ErrorStrings.somethingWentWrong)
