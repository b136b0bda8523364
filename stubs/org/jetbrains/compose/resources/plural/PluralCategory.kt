// Stand-in for org.jetbrains.compose.resources.plural's PluralCategory (CLDR plural categories)
package org.jetbrains.compose.resources.plural

enum class PluralCategory {
    ZERO, ONE, TWO, FEW, MANY, OTHER
}
