package ui

/** The state of a screen as its views read it: [S] is the screen model's state flow itself. */
class UiState<T>(initial: T) {
    @JvmField
    val S = i1_2(initial)
}
