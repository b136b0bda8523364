// Stand-in for Compose UI's SemanticsPropertyReceiver and SemanticsProperties, handing on to the app's semantics keys and receivers
package androidx.compose.ui.semantics

import semantics.PropertyReceiver
import semantics.SemanticsKey
import semantics.SemanticsKeys

/** Takes the semantics properties a node declares. */
typealias SemanticsPropertyReceiver = PropertyReceiver

/** The semantics property keys. */
object SemanticsProperties {
    val SelectableGroup: SemanticsKey = SemanticsKeys.SELECTABLE_GROUP
}
