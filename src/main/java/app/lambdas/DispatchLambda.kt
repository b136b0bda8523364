/*
 * Holds many unrelated one-argument functions in one class. The `kind` value is fixed at
 * construction and picks which branch of `invoke` runs. Each branch casts `p1` to the type it
 * expects and returns a value or `Unit`, so a wrong argument type fails with `ClassCastException`.
 * The branches cover text offsets and link styles, semantics and navigation options, process-text
 * activity lookup, JSON descriptors and entry formatting, two SQLite table reads, state saving,
 * snapshot write observers and crash-report setup. Kind 4 builds a `DispatchLambda(5)` to
 * configure its pop-up, and every kind outside 0 to 28 formats a plugin message.
 */
package app.lambdas

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import converters.toLangMapPropType
import converters.toLangMapTopParentType
import converters.toUrl
import descriptors.DeferredDescriptor
import descriptors.JsonPrimitiveDescriptorLambda
import descriptors.JsonStructureDescriptorLambda
import io.ktor.http.Url
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import langmap.LangMapEntity
import org.acra.config.CoreConfigurationBuilder
import org.acra.ktx.ExtensionsKt
import org.acra.plugins.Plugin
import org.acra.plugins.ServicePluginLoader
import request.OutgoingRequest
import saveable.SaveableStateHolder
import schools.SchoolDirectoryEntity
import scrolling.TextFieldScrollerPosition
import snapshots.GlobalSnapshotState
import text.TextPosition
import values.NamedValue
import kotlin.coroutines.CoroutineContext

/**
 * Implements `Function1` so an instance can be passed wherever a one-argument lambda is expected.
 * `kind` is its only state and is a read-only property.
 */
class DispatchLambda(
    val kind: Int
) : Function1<Any?, Any?>
{
    // The second argument is accepted but not kept.
    constructor(kind: Int, ignored: Any?) : this(kind)

    /**
     * The result type depends on `kind`: it may be `IntOffset?`, a `List`, `Float`, `String`,
     * `Int`, `Boolean`, `Unit` or the argument itself. A caller must cast the result to what its
     * kind returns.
     */
    override fun invoke(p1: Any?): Any?
    {
        return when(kind)
        {
            // The resulting `IntOffset` always has x = 0, and only y carries the difference.
            0 -> {
                p1 as TextPosition

                val number = p1.offset()
                // A null from offset() gives a null result. Example: number 10 with range =
                // 0x0000000500000003 gives 10 - 3 = 7, because the high half of range is ignored.
                if(number != null)
                {
                    // The low 32 bits of the packed value are subtracted from the number.
                    IntOffset(
                        0,
                        number.toInt() - (p1.range and 0xffffffffL).toInt()
                    )
                }else
                {
                    null
                }
            }

            // Builds a `TextFieldScrollerPosition` from a list with at least two elements. Index 0
            // is the `Float` offset, and index 1 is a `Boolean` that picks `Vertical` when true
            // and `Horizontal` when false. A shorter list throws `IndexOutOfBoundsException`.
            1 -> {
                p1 as List<*>

                TextFieldScrollerPosition(
                    if(p1[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    p1[0] as Float
                )
            }

            2 -> {
                p1 as AnnotatedString.Range<*>

                val annotation = p1.item

                // A second element is added only for a LinkAnnotation whose styles are non-null
                // and have at least one of their four styles set. Every other input yields a
                // one-element list.
                if(annotation is LinkAnnotation &&
                    annotation.styles.let { styles ->
                        styles != null &&
                                (styles.style != null ||
                                        styles.focusedStyle != null ||
                                        styles.hoveredStyle != null ||
                                        styles.pressedStyle != null)
                    })
                {
                    // The added element keeps p1's start and end and swaps the item for the styles'
                    // style, or for a new SpanStyle() when that is null.
                    listOf(
                        p1,
                        AnnotatedString.Range(
                            (p1.item as LinkAnnotation).styles?.style
                                ?: SpanStyle(),

                            p1.start,
                            p1.end
                        )
                    )
                }else
                {
                    listOf(p1)
                }
            }

            // Sets the `SelectableGroup` semantics property on the receiver, with `Unit` as its
            // value.
            3 -> {
                p1 as SemanticsPropertyReceiver
                p1.set(SemanticsProperties.SelectableGroup, Unit)
                Unit
            }

            4 -> {
                p1 as NavOptionsBuilder

                // Pops up to destination 0 with DispatchLambda(5), which sets inclusive = true on
                // the PopUpToBuilder it is given.
                p1.popUpTo(
                    0,
                    DispatchLambda(5) as PopUpToBuilder.() -> Unit
                )
                Unit
            }

            5 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            // Queries activities that accept `ACTION_PROCESS_TEXT` for `text/plain`, with no query
            // flags, and returns the filtered `List` of matches.
            6 -> {
                val contextImpl = p1 as Context

                contextImpl.packageManager.queryIntentActivities(
                    Intent()
                        .setAction(Intent.ACTION_PROCESS_TEXT)
                        .setType("text/plain"),
                    0
                ).filter {
                    // Keeps an activity when it belongs to this app, or when it is exported and
                    // either needs no permission or needs one this app holds. A non-exported
                    // activity of another package is always dropped.
                    contextImpl.packageName == it.activityInfo.packageName ||
                            (it.activityInfo.exported && (
                                    it.activityInfo.permission == null ||
                                            contextImpl.checkSelfPermission(it.activityInfo.permission) ==
                                            PackageManager.PERMISSION_GRANTED
                                    ))
                }
            }

            // Ignores the context and returns a constant scale of `1.0f`, unlike kind 8, which
            // reads the real display density.
            7 -> {
                p1 as Context

                1.0f
            }

            // Returns the density factor from the context's display metrics.
            8 -> {
                p1 as Context

                p1.resources.displayMetrics.density
            }


            // Formats a pair as `key=value`. For example, `("lang", "en")` gives `lang=en`, and
            // `("lang", null)` gives just `lang` with no `=`. A non-String first value throws.
            9 -> {
                p1 as Pair<*, *>

                (p1.first as String) + if(p1.second != null)
                {
                    "=${p1.second}"
                }else
                {
                    ""
                }
            }

            // Throws if p1 is not a CoroutineContext.Element, but returns null if it is not also a
            // CoroutineDispatcher.
            10 -> (p1 as CoroutineContext.Element) as? CoroutineDispatcher

            // Describes five JSON element kinds, each taken from a numbered lambda wrapped in
            // `DeferredDescriptor`. Elements are added in this order, which fixes their indices:
            // JsonPrimitive 0, JsonNull 1, JsonLiteral 2, JsonObject 3, JsonArray 4.
            11 -> {
                p1 as ClassSerialDescriptorBuilder

                p1.element("JsonPrimitive",
                    DeferredDescriptor(JsonPrimitiveDescriptorLambda(27)))

                p1.element("JsonNull",
                    DeferredDescriptor(JsonPrimitiveDescriptorLambda(28)))

                p1.element("JsonLiteral",
                    DeferredDescriptor(JsonPrimitiveDescriptorLambda(29)))

                p1.element("JsonObject",
                    DeferredDescriptor(JsonStructureDescriptorLambda(0))
                )

                p1.element("JsonArray",
                    DeferredDescriptor(JsonStructureDescriptorLambda(1))
                )

                Unit
            }

            12 -> {
                // Example: key `name` with value `JsonPrimitive(5)` gives `"name":5`, with the key
                // quoted and the number bare.
                val (k, v) = p1 as Map.Entry<String, JsonElement>
                buildString {
                    // The key is appended as a quoted JSON string, and the value as-is after the
                    // ':'.
                    append(JsonPrimitive(k).toString())
                    append(':').append(v)
                }
            }

            // Kinds 13 and 14 run the same query. They return every `SchoolDirectoryEntity` row as
            // a list, in the order the statement yields them.
            13, 14 -> {
                p1 as SQLiteConnection

                val stmt = p1.prepare(
                    """
            SELECT * FROM SchoolDirectoryEntity
        """
                )

                buildList {
                    try {
                        // Column indices are looked up by name once, before any row is read. A
                        // missing column throws at this point, and the `finally` block still
                        // closes the statement.
                        val _cursorIndexOfRdUid = getColumnIndexOrThrow(stmt, "rdUid")
                        val _cursorIndexOfRdUrl = getColumnIndexOrThrow(stmt, "rdUrl")
                        val _cursorIndexOfRdInvitePrefix = getColumnIndexOrThrow(stmt, "rdInvitePrefix")

                        // `step()` returns false after the last row, so an empty table gives an
                        // empty list.
                        while(stmt.step())
                        {
                            // A NULL `rdUrl` column is passed to `toUrl()` as null. If `toUrl()`
                            // returns null, `error()` throws `IllegalStateException`, which ends
                            // the read.
                            add(
                                SchoolDirectoryEntity(
                                    rdUid = stmt.getLong(_cursorIndexOfRdUid),
                                    rdUrl =
                                        (if(stmt.isNull(_cursorIndexOfRdUrl)) null
                                        else stmt.getText(_cursorIndexOfRdUrl)).toUrl()
                                        ?: error("Expected NON-NULL 'io.ktor.http.Url', but it was NULL."),
                                    rdInvitePrefix = stmt.getText(_cursorIndexOfRdInvitePrefix)
                                )
                            )
                        }
                    }finally
                    {
                        // Closing in `finally` releases the statement whether all rows were read
                        // or an exception was thrown midway.
                        stmt.close()
                    }
                }
            }

            // Builds a new state holding the saved form of `p1`'s value while keeping `p1`'s
            // mutation policy. The new state is detached from the original, so later writes to
            // either one do not reach the other.
            15 -> {
                val saver = autoSaver<Any?>()
                p1 as MutableState<*>

                // Throws IllegalArgumentException unless p1 is a SnapshotMutableState.
                require(p1 is SnapshotMutableState<*>)

                // A null value skips the saver, and null is stored directly.
                val saved = if(p1.value != null)
                {
                    saver.save(p1.value!!)
                }else
                {
                    null
                }

                mutableStateOf(saved, p1.policy as SnapshotMutationPolicy<Any?>)
            }
            // Wraps the given map in a `SaveableStateHolder`. An argument that is not a `Map`
            // throws at the cast.
            16 -> SaveableStateHolder(p1 as Map<*, *>)


            // Identity: returns the argument unchanged, including null.
            17 -> p1

            // Returns the character count. A null or non-`CharSequence` argument throws at the
            // cast.
            18 -> (p1 as CharSequence).length

            // Returns the length of the `PlainText`'s `text`.
            19 -> (p1 as text.PlainText).text.length

            20 ->
            {
                p1 as OutgoingRequest

                // Parses the request's `url` string into a ktor `Url`.
                Url(p1.url)
            }

            21 -> {
                p1 as OutgoingRequest

                // Returns true for every `OutgoingRequest` without looking at its contents. Any
                // other type throws at the cast.
                true
            }

            22 -> {
                // Calls each global write observer with `p1`, in list order, while holding
                // `GlobalSnapshotState.lock`. Other code that takes the same lock cannot change
                // the list during the loop.
                synchronized(GlobalSnapshotState.lock) {
                    val listeners = GlobalSnapshotState.globalWriteObservers
                    for(index in 0 until listeners.size)
                    {
                        listeners[index].invoke(p1)
                    }
                }
                Unit
            }

            23 -> {
                // Only checks that `p1` is a `Snapshot` and does no other work.
                p1 as Snapshot

                Unit
            }
            24 -> {
                // Returns the fixed tag `assigneeperson` for any `AssigneePerson`.
                p1 as assignments.AssigneePerson

                "assigneeperson"
            }
            // Formats any map entry as `key=value`. For example, key 3 with value null gives
            // `3=null`, because the string template prints null as `null`.
            25 -> {
                val entry = p1 as Map.Entry<*, *>
                "${entry.key}=${entry.value}"
            }
            // Example: a `NamedValue` with name `size` and value 4 gives `size: 4`.
            26 -> "${(p1 as NamedValue).name}: ${p1.value}"
            // Turns on reporting in the given ACRA configuration builder and returns the result of
            // `enableReporting`.
            27 -> ExtensionsKt.enableReporting(p1 as CoreConfigurationBuilder)
            28 -> {
                // Reads the `LangMapEntity` rows whose `lmeTopParentType` equals 1 and returns
                // them as a list, in the order the statement yields them.
                p1 as SQLiteConnection

                val stmt = p1.prepare(
                    """
        SELECT * 
          FROM LangMapEntity
         WHERE LangMapEntity.lmeTopParentType = ? 
    """
                )

                buildList {
                    try {
                        // Binds the value 1 to the single `?` placeholder. SQLite numbers its
                        // parameters from 1.
                        stmt.bindLong(1,
                            1
                        )
                        val _cursorIndexOfLmeId = getColumnIndexOrThrow(stmt,
                            "lmeId")
                        val _cursorIndexOfLmeTopParentType = getColumnIndexOrThrow(stmt,
                            "lmeTopParentType")
                        val _cursorIndexOfLmeTopParentUid1 = getColumnIndexOrThrow(stmt,
                            "lmeTopParentUid1")
                        val _cursorIndexOfLmeTopParentUid2 = getColumnIndexOrThrow(stmt,
                            "lmeTopParentUid2")
                        val _cursorIndexOfLmePropType = getColumnIndexOrThrow(stmt,
                            "lmePropType")
                        val _cursorIndexOfLmePropFk = getColumnIndexOrThrow(stmt,
                            "lmePropFk")
                        val _cursorIndexOfLmeLang = getColumnIndexOrThrow(stmt,
                            "lmeLang")
                        val _cursorIndexOfLmeRegion = getColumnIndexOrThrow(stmt,
                            "lmeRegion")
                        val _cursorIndexOfLmeValue = getColumnIndexOrThrow(stmt,
                            "lmeValue")
                        while (stmt.step()) {
                            // The type columns are read as `Long` and narrowed with `toInt()`
                            // before conversion. `lmeRegion` is the only column checked for NULL
                            // before it is read.
                            add(
                                LangMapEntity(
                                    lmeId = stmt.getLong(
                                        _cursorIndexOfLmeId),
                                    lmeTopParentType = toLangMapTopParentType(stmt.getLong(_cursorIndexOfLmeTopParentType).toInt()),
                                    lmeTopParentUid1 = stmt.getLong(
                                        _cursorIndexOfLmeTopParentUid1),
                                    lmeTopParentUid2 = stmt.getLong(
                                        _cursorIndexOfLmeTopParentUid2),
                                    lmePropType = toLangMapPropType(stmt.getLong(_cursorIndexOfLmePropType).toInt()),
                                    lmePropFk = stmt.getLong(
                                        _cursorIndexOfLmePropFk),
                                    lmeLang = stmt.getText(
                                        _cursorIndexOfLmeLang),
                                    lmeRegion = if (stmt.isNull(
                                            _cursorIndexOfLmeRegion)
                                    ) null else stmt.getText(
                                        _cursorIndexOfLmeRegion),
                                    lmeValue = stmt.getText(
                                        _cursorIndexOfLmeValue),
                                )
                            )
                        }
                    } finally {
                        // As in the directory read, this `finally` block closes the statement even
                        // when reading a row throws.
                        stmt.close()
                    }
                }
            }


            else -> ServicePluginLoader.loadedMessage(p1 as Plugin)
        }
    }

}
