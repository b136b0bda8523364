/*
 * Packs many unrelated one-argument callbacks into a single callable class: the integer given at
 * construction picks a branch, and the argument is cast to whatever type that branch needs.
 * Passing an argument of the wrong type for the chosen kind therefore throws ClassCastException.
 * The branches cover navigation pop-up options, rebuilding a saved TextFieldValue, serializer
 * lookup, creating a full-size WebView, counting and reading IndicatorEntity rows,
 * single-character tests, turning a pair into "name=value", stepping SQLite statements, and
 * building text-deletion commands from a prepared selection. Some kinds only check the argument's
 * type and return Unit.
 */
package app.ui.dispatch

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.getEmojiCompatIfLoaded
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import indicator.IndicatorEntity
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import org.acra.collector.ConfigurationCollector
import org.acra.config.RetryPolicy
import org.acra.sender.ReportDistributor
import reflection.KClassResolver
import web.AppWebViewClient

/** One function object for many small callbacks; [kind] picks the behaviour. */
class SwitchFunction(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val dispatcher = value as NavOptionsBuilder
            // Pops back to destination id 0, and a fresh kind-1 instance serves as the PopUpTo
            // options, so the pop is inclusive.
            dispatcher.popUpTo(0, SwitchFunction(1) as PopUpToBuilder.() -> Unit)
            Unit
        }
        1 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        2 -> {
            val list = value as List<*>
            val first = list[0]
            // The saved list holds the annotated string at index 0 and the selection at index 1. A
            // null or false entry in either slot becomes null, and the !! then throws
            // NullPointerException.
            val annotatedString = (if (first == false || first == null) null else AnnotatedStringSaver.restore(first))!!
            val second = list[1]
            val selection = (if (second == false || second == null) null else TextRange.Saver.restore(second))!!
            TextFieldValue(annotatedString, selection, null)
        }
        // Uses the class's own serializer if one is found; otherwise interfaces get a
        // PolymorphicSerializer and other classes get null.
        3 -> (value as KClass<Any>).let { it.serializerOrNull() ?: if (it.isInterface()) PolymorphicSerializer(it) else null }
        // Same lookup as kind 3, but a found serializer is wrapped to accept null, while a null
        // result stays null.
        4 -> (value as KClass<Any>).let { kClass -> kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null }?.let { it.nullable }
        5 -> (value as Context).let {
            WebView(it).apply {
                // The view fills its parent in both directions.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                webViewClient = AppWebViewClient()
            }
        }
        // Only enforces the argument's type: a non-String throws ClassCastException, and otherwise
        // the result is Unit.
        6 -> {
            value as String
            Unit
        }
        7 -> {
            // COUNT(*) returns a single row; the else branch yields 0 if step finds none. The
            // finally block closes the statement even when reading throws.
            val statement = (value as SQLiteConnection).prepare("SELECT COUNT(*) FROM IndicatorEntity")
            try {
                if (statement.step()) {
                    statement.getLong(0).toInt()
                } else {
                    0
                }
            } finally {
                statement.close()
            }
        }
        8 -> {
            val statement = (value as SQLiteConnection).prepare("\n        SELECT * \n        FROM IndicatorEntity\n    ")
            try {
                // Column indices are looked up by name once, before the loop, so the column order
                // of SELECT * does not matter; a missing column throws.
                val indicatorIdIndex = getColumnIndexOrThrow(statement, "indicatorId")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                val typeIndex = getColumnIndexOrThrow(statement, "type")
                val sqlIndex = getColumnIndexOrThrow(statement, "sql")
                val result = ArrayList<IndicatorEntity>()
                while (statement.step()) {
                    result.add(
                        IndicatorEntity(
                            statement.getText(indicatorIdIndex),
                            statement.getText(nameIndex),
                            statement.getText(descriptionIndex),
                            statement.getText(typeIndex),
                            statement.getText(sqlIndex)
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
        9 -> {
            (value as SemanticsPropertyReceiver).set(SemanticsProperties.SelectableGroup, Unit)
            Unit
        }
        // Kinds 10 to 15 are single-character predicates; kind 12 accepts T in either case, and
        // kind 15 accepts only ASCII digits.
        10 -> (value as Char) == '-'
        11 -> (value as Char) == '-'
        12 -> {
            val ch = value as Char
            ch == 'T' || ch == 't'
        }
        13 -> (value as Char) == ':'
        14 -> (value as Char) == ':'
        15 -> {
            val ch = value as Char
            ch in '0'..'9'
        }
        16 -> {
            // For example, Pair("a", 1) gives "a=1", and a null component is written as "null".
            val (name, entryValue) = value as Pair<*, *>
            "$name=$entryValue"
        }
        // Advances one row and reports whether a row was available.
        17 -> (value as SQLiteStatement).step()
        18 -> (value as SQLiteStatement).let { statement ->
            buildList {
                while (statement.step()) {
                    // Collects the first column of each remaining row; toInt keeps only the low 32
                    // bits of larger longs.
                    add(statement.getLong(0).toInt())
                }
            }
        }
        19 -> KClassResolver.resolve(value as KClass<*>)
        20 -> ConfigurationCollector.describePrefix(value as ConfigurationCollector.Prefix)
        21 -> ReportDistributor.describeSender(value as RetryPolicy.FailedSender)
        22 -> ReportDistributor.describeFailure(value as RetryPolicy.FailedSender)
        23 -> {
            value as TextLayoutResult
            Unit
        }
        24 -> {
            value as TextFieldValue
            Unit
        }
        25 -> {
            val prepared = value as TextFieldPreparedSelection
            val text = prepared.annotatedString.text
            val end = prepared.selection.end
            // Start of the character, or of the emoji, just before the cursor
            val precedingBreak = if (end > 0) {
                // Example: with text "ab" and end 2, if no emoji starts at index 1,
                // offsetByCodePoints steps back one code point to 1, giving a one-character
                // delete. A surrogate pair before the cursor yields a two-character delete, and
                // end 0 yields null.
                val emojiStart = getEmojiCompatIfLoaded()?.getEmojiStart(text, end - 1) ?: -1
                if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
            } else {
                -1
            }
            if (precedingBreak != -1) DeleteSurroundingTextCommand(prepared.selection.end - precedingBreak, 0) else null
        }
        26 -> (value as TextFieldPreparedSelection).let {
            val followingBreak = findFollowingBreak(it.selection.end, it.annotatedString.text)
            // -1 means no following break, so nothing is deleted; otherwise the command deletes
            // from the cursor forward to the break.
            if (followingBreak != -1) DeleteSurroundingTextCommand(0, followingBreak - it.selection.end) else null
        }
        // The word offset is converted into a length measured back from the cursor, and a null
        // offset produces no command.
        27 -> (value as TextFieldPreparedSelection).let { prepared -> prepared.getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(prepared.selection.end - it, 0) } }
        // Deletes forward to the next word offset; any kind above 28 falls to the else branch,
        // which deletes back to the line start.
        28 -> (value as TextFieldPreparedSelection).let { prepared -> prepared.getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - prepared.selection.end) } }
        else -> (value as TextFieldPreparedSelection).let { prepared -> prepared.getLineStartByOffset()?.let { DeleteSurroundingTextCommand(prepared.selection.end - it, 0) } }
    }
}
