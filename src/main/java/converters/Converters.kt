package converters

import io.ktor.http.Url
import langmap.LangMapPropType
import langmap.LangMapTopParentType

/** The URL this text gives; null for null text. */
fun String?.toUrl(): Url? = this?.let { Url(it) }

/** The top-parent type stored as value; throws for a number no type has. */
fun toLangMapTopParentType(value: Int): LangMapTopParentType =
    LangMapTopParentType.entries.firstOrNull { it.id == value } ?: throw IllegalArgumentException("No top parent type $value")

/** The property type stored as value; throws for a number no type has. */
fun toLangMapPropType(value: Int): LangMapPropType =
    LangMapPropType.entries.firstOrNull { it.id == value } ?: throw IllegalArgumentException("No property type $value")
