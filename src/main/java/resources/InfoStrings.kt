/*
 * The password-changed notice is the holder's saved entry, looked up and cast to StringResource on
 * each read.
 */
package resources

import app.strings.StringResources2
import org.jetbrains.compose.resources.StringResource

/** The string entries of the notices the screens show. */
object InfoStrings {
    val passwordChanged: StringResource get() = StringResources2.saved.value as StringResource
}
