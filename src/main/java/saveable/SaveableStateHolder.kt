/*
 * Copies saved into its own insertion-ordered map, so edits to one map never reach the other.
 */
package saveable

/** The saved states of a screen's parts by key, as restored, kept for the parts to take back. */
class SaveableStateHolder(saved: Map<*, *>) {
    val savedStates: MutableMap<Any?, Any?> = LinkedHashMap(saved)
}
