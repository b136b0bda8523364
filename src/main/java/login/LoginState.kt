/*
 * Holds the join step's state as an immutable value; the companion gives Java a copy that replaces
 * only error and keeps text.
 */
package login

import text.ResourceValue

/** The join step's state: the text typed and its error. */
data class LoginState(@JvmField val text: String = "", @JvmField val error: ResourceValue? = null) {
    companion object {
        /** A copy with error replaced. */
        @JvmStatic
        fun `copy$default`(state: LoginState, error: ResourceValue?) = state.copy(error = error)
    }
}
