package resources

import app.content.a0_2
import app.strings.StringResources2

/** The string entries of the notices the screens show. */
object InfoStrings {
    val passwordChanged: a0_2 get() = StringResources2.saved.value as a0_2
}
