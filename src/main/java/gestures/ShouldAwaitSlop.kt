/*
 * Gives a constant answer chosen by kind: invoke returns true only for kind 1, so kind 2 gives
 * false.
 */
package gestures

/** Whether a drag waits for the touch slop: kind 1 always does, other kinds never. */
class ShouldAwaitSlop(private val kind: Int) : () -> Boolean {
    override fun invoke() = kind == 1
}
