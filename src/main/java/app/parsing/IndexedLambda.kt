/*
 * Supplies numbered one-argument callbacks from one class, where the index fixed at construction
 * selects the branch of invoke. Indices 0 to 13 append date, time and UTC-offset pieces to a
 * builder through ParserDsl and ComposeHelpers. Some of these branches pass new IndexedLambda
 * instances to ParserDsl.optional, which forms chains such as 11 to 6 to 8 and 13 to 7 to 5 to 9.
 * The other indices create parsers, join text parts, build a navigation view model, give 700 ms
 * fades, read back-stack ids, test markup nodes or wrap strings.
 */
package app.parsing

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavigator
import app.codec.VngParser
import app.dom.DomElement
import app.markup.MarkupElement
import app.model.Step
import app.model.TextPart
import app.nsd.Identifier
import app.nsd.Literal
import app.nsd.Pattern
import app.options.RuntimeOpts
import app.source.SourceItem
import app.support.NavGraphUtils
import app.support.ParserDsl
import app.ui.ComposeHelpers
import org.w3c.dom.Node

// One function object whose behavior is picked by the index given at construction.
class IndexedLambda(private val index: Int) : Function1<Any?, Any?>, functions.OneArgFunction {
    /**
     * Every branch casts p1 with as, so an argument of the wrong type throws ClassCastException,
     * and branches that only append to a builder return Unit.
     */
    override fun invoke(p1:Any?):Any? {
        when (index) {
            0 -> {
                val builder = p1 as DateTimeBuilder
                ParserDsl.appendChar(builder, 't')
                return Unit
            }
            1 -> {
                val builder = p1 as DateTimeBuilder
                ParserDsl.appendChar(builder, 'T')
                return Unit
            }
            // This branch is nested by index 4 and appends a '.' followed by the second fraction.
            2 -> {
                val builder = p1 as TimeBuilder
                ParserDsl.appendChar(builder, '.')
                builder.secondFraction()
                return Unit
            }
            3 -> {
                p1 as TimeBuilder
                return Unit
            }
            // Seconds are written zero-padded, and index 2 is then handed to ParserDsl.optional,
            // so the output ends with seconds followed by the optional fraction.
            4 -> {
                val builder = p1 as TimeBuilder
                ParserDsl.appendChar(builder, ':')
                builder.secondOfMinute(PaddingMode.ZERO)
                ParserDsl.optional(builder, "", IndexedLambda(2))
                return Unit
            }
            5 -> {
                val builder = p1 as UtcOffsetBuilder
                ComposeHelpers.offsetMinutes(builder)
                ParserDsl.optional(builder, "", IndexedLambda(9))
                return Unit
            }
            // This is the colon-separated offset: hours, ':', minutes, and then index 8 (':' plus
            // seconds) passed to ParserDsl.optional.
            6 -> {
                val builder = p1 as UtcOffsetBuilder
                ComposeHelpers.offsetHours(builder)
                ParserDsl.appendChar(builder, ':')
                ComposeHelpers.offsetMinutes(builder)
                ParserDsl.optional(builder, "", IndexedLambda(8))
                return Unit
            }
            // This is the compact offset with no separators: hours, then index 5 passed to
            // ParserDsl.optional, which itself makes the seconds of index 9 optional.
            7 -> {
                val builder = p1 as UtcOffsetBuilder
                ComposeHelpers.offsetHours(builder)
                ParserDsl.optional(builder, "", IndexedLambda(5))
                return Unit
            }
            8 -> {
                val builder = p1 as UtcOffsetBuilder
                ParserDsl.appendChar(builder, ':')
                ComposeHelpers.offsetSeconds(builder)
                return Unit
            }
            9 -> {
                val builder = p1 as UtcOffsetBuilder
                ComposeHelpers.offsetSeconds(builder)
                return Unit
            }
            10 -> {
                val builder = p1 as UtcOffsetBuilder
                ComposeHelpers.appendText(builder, "z")
                return Unit
            }
            11 -> {
                val builder = p1 as UtcOffsetBuilder
                // "Z" goes to ParserDsl.optional together with the colon form of index 6, and
                // index 13 does the same with the compact form of index 7.
                ParserDsl.optional(builder, "Z", IndexedLambda(6))
                return Unit
            }
            12 -> {
                val builder = p1 as UtcOffsetBuilder
                ComposeHelpers.appendText(builder, "z")
                return Unit
            }
            13 -> {
                val builder = p1 as UtcOffsetBuilder
                ParserDsl.optional(builder, "Z", IndexedLambda(7))
                return Unit
            }
            14 -> {
                p1 as String
                return Unit
            }
            15 -> {
                // The item is only type-checked, and each call returns a new VngParser built with
                // 6 and a fresh RuntimeOpts; index 28 does the same.
                p1 as SourceItem
                return VngParser(6, RuntimeOpts())
            }
            16 -> {
                // A null list yields ""; otherwise each element's text comes from index 17, so
                // parts "a" and "b" join to "a, b" with joinToString's default separator.
                return (p1 as List<*>?)?.joinToString { IndexedLambda(17).invoke(it) as CharSequence } ?: ""
            }
            17 -> {
                return (p1 as TextPart).text
            }
            18 -> {
                // The view model receives a SavedStateHandle created from the given creation
                // extras.
                return BackStackEntryIdViewModel((p1 as CreationExtras).createSavedStateHandle())
            }
            19 -> {
                p1 as AnimatedContentTransitionScope<*>
                // tween(700) runs the fade-in over 700 ms, and index 21 fades out over the same
                // duration.
                return fadeIn(tween(700))
            }
            20 -> {
                val destination = ((p1 as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry).destination as ComposeNavigator.Destination
                // Visits each destination of the hierarchy without any effect.
                for (parentDestination in NavGraphUtils.hierarchy(destination)) {
                }
                return null
            }
            21 -> {
                p1 as AnimatedContentTransitionScope<*>
                return fadeOut(tween(700))
            }
            22 -> {
                return (p1 as NavBackStackEntry).id
            }
            23 -> {
                // This returns true only when the underlying DOM node's name equals "item"
                // exactly, case included.
                return (((p1 as MarkupElement) as DomElement).node as Node).nodeName == "item"
            }
            24 -> {
                p1 as Step
                // The same constant is returned whatever step is passed.
                return "enrollment"
            }
            25 -> {
                return Literal(p1 as String)
            }
            26 -> {
                return Pattern(p1 as String)
            }
            27 -> {
                return Identifier(p1 as String)
            }
            // Any index not handled by a branch, negative ones included, reaches the else branch,
            // which returns the step's key.
            28 -> {
                p1 as SourceItem
                return VngParser(6, RuntimeOpts())
            }
            else -> return (p1 as Step).key
        }
    }

}
