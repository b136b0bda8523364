/*
 * Each invocation reads the viewport's first visible item index at that moment.
 */
package probes

import viewport.ViewportState

/** Reads the first visible item index of the viewport. kind is the number of the call site. */
class ViewportProbe(val state: ViewportState, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.firstVisibleItemIndex
}
