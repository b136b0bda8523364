/*
 * Gives screens StringResource handles to error messages from four string holders; each value is
 * cast, so an entry of another type fails when read.
 */
package resources

import app.strings.ComposeStrings
import app.strings.StringEntriesB
import app.strings.StringKeys
import app.strings.StringResources2
import org.jetbrains.compose.resources.StringResource

/** The string entries of the error messages the screens show. */
object ErrorStrings {
    val wrongPassword: StringResource get() = ComposeStrings.invalidPassword.value as StringResource
    val invalidLink: StringResource get() = ComposeStrings.invalidUrl.value as StringResource
    /**
     * Built by lazy on first read and then cached; the other properties look their entry up again
     * on every access.
     */
    val passwordEmpty: StringResource by lazy { StringEntriesB(2).get() as StringResource }
    val passwordTooShort: StringResource get() = StringKeys.passwordMustBeAtLeast.value as StringResource
    val somethingWentWrong: StringResource get() = StringResources2.getSomethingWentWrong()
}
