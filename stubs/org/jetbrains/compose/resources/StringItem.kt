// Stand-in for org.jetbrains.compose.resources' StringItem (the decoded text of a string record)
package org.jetbrains.compose.resources

import org.jetbrains.compose.resources.plural.PluralCategory

sealed class StringItem {
    data class Value(val text: String) : StringItem()

    data class Plurals(val items: Map<PluralCategory, String>) : StringItem()

    data class Array(val items: List<String>) : StringItem()
}
