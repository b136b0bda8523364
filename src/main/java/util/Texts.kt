package util

import app.content.a0_2
import resources.ErrorStrings
import text.ResourceText

/** An error whose message for the user is a string resource. */
class TextException(val resource: a0_2) : IllegalArgumentException() {
    val text: ResourceText get() = ResourceText(resource)
}

fun textOf(resource: a0_2): ResourceText = ResourceText(resource)

/** The user's text for an error: its own for a [TextException], else "something went wrong". */
fun errorTextOf(error: Throwable): ResourceText =
    (error as? TextException)?.text ?: ResourceText(ErrorStrings.somethingWentWrong)
