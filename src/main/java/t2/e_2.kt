package t2

/** The saved states of a screen's parts by key, as restored, kept for the parts to take back. */
class e_2(saved: Map<*, *>) {
    val savedStates: MutableMap<Any?, Any?> = LinkedHashMap(saved)
}
