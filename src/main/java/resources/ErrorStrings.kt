package resources

import app.content.a0_2
import app.strings.ComposeStrings
import app.strings.StringEntriesB
import app.strings.StringKeys
import app.strings.StringResources2

/** The string entries of the error messages the screens show. */
object ErrorStrings {
    val wrongPassword: a0_2 get() = ComposeStrings.invalidPassword.value as a0_2
    val invalidLink: a0_2 get() = ComposeStrings.invalidUrl.value as a0_2
    val passwordEmpty: a0_2 by lazy { StringEntriesB(2).get() as a0_2 }
    val passwordTooShort: a0_2 get() = StringKeys.passwordMustBeAtLeast.value as a0_2
    val somethingWentWrong: a0_2 get() = StringResources2.getSomethingWentWrong()
}
