package e4

import semantics.PropertyReceiver
import semantics.SemanticsConfig
import semantics.SemanticsKey
import semantics.SemanticsKeys

/** Semantics property keys under their short names: [A] is [SemanticsKeys.SELECTABLE_GROUP]. */
object w_2 {
    @JvmField
    val A: SemanticsKey = SemanticsKeys.SELECTABLE_GROUP
}

/** A node's semantics properties ([SemanticsConfig]); [c] sets one. */
class b0_2(val config: SemanticsConfig = SemanticsConfig()) : PropertyReceiver by config {
    fun c(key: SemanticsKey, value: Any?) = set(key, value)
}
