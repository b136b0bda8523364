/*
 * Exposes a mutable state flow that starts at initial; writes to state are seen by its collectors.
 */
package ui

import kotlinx.coroutines.flow.MutableStateFlow

/** The state of a screen as its views read it: [state] is the screen model's state flow itself. */
class UiState<T>(initial: T) {
    @JvmField
    val state = MutableStateFlow(initial)
}
