/*
 * Holds the change-password form as a state flow started from initialState, beside the
 * collaborators it was built with: route arguments, repositories, authenticator, password
 * validator and hasher, and messenger.
 */
package password

import auth.Authenticator
import data.Repositories
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import messages.Messenger
import navigation.ChangePasswordRoute
import text.ResourceText
import viewmodel.BaseViewModel

/**
 * The change-password form. verifyCurrentPassword: the current password must be given and is
 * checked by signing in with it.
 */
data class ChangePasswordState(
    val currentPassword: String = "",
    val newPassword: String = "",
    val verifyCurrentPassword: Boolean = true,
    val currentPasswordError: ResourceText? = null,
    val newPasswordError: ResourceText? = null,
    val error: ResourceText? = null,
)

/**
 * The class is open, so subclasses may extend it.
 */
open class ChangePasswordViewModel(
    val args: ChangePasswordRoute,
    val repositories: Repositories,
    val authenticator: Authenticator,
    val passwordValidator: PasswordValidator,
    val passwordHasher: PasswordHasher,
    val messenger: Messenger,
    initialState: ChangePasswordState = ChangePasswordState(),
) : BaseViewModel() {
    /**
     * state is the same flow typed read-only, so it always shows what mutableState was last set
     * to.
     */
    val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<ChangePasswordState> = mutableState
}
