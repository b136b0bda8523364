/*
 * Checks parcel round trips, the field checks of a serializable report model, and a set of helper
 * dispatchers, all under Robolectric. Each dispatcher class takes an integer case plus an
 * argument. The one-letter helpers build a new instance per call, so a test supplies a case number
 * and compares the value returned. eq splits pairs into a list of expected values and a list of
 * actual values, so one assertEquals covers many cases. Some tests change global state: device
 * qualifiers, granted permissions, and the snapshot write observers that j4 adds and later clears.
 */
package jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.text.*
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavOptionsBuilder
import app.dom.*
import app.lambdas.DispatchLambda
import app.model.*
import app.nsd.*
import app.parcel.*
import app.parsing.IndexedLambda
import app.report.model.*
import app.source.*
import app.ui.ComposeHelpers as H
import app.ui.dispatch.SwitchFunction
import app.ui2.PreferenceHelper as P
import dispatch.LambdaDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.acra.config.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import request.OutgoingRequest
import scrolling.TextFieldScrollerPosition
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import snapshots.GlobalSnapshotState
import text.TextPosition
import values.NamedValue

/** I1-I2 and J1-J7: parcels, report model and helpers. */
@RunWith(RobolectricTestRunner::class)
class HelperJobsTest {
    /**
     * The getter runs on every access instead of storing the application in a field.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Each of these helpers builds a new dispatcher for case k and invokes it once on v; l also
     * passes c to the constructor.
     */
    private fun d(k: Int, v: Any?) = DispatchLambda(k).invoke(v)
    private fun s(k: Int, v: Any?) = SwitchFunction(k).invoke(v)
    private fun l(k: Int, c: Any?, v: Any?) = LambdaDispatcher(k, c).invoke(v)
    private fun i(k: Int, v: Any?) = IndexedLambda(k).invoke(v)
    /**
     * The firsts are the expected values and the seconds the actual ones, so a failure prints
     * every pair in position.
     */
    private fun eq(vararg p: Pair<Any?, Any?>) = assertEquals(p.map { it.first }, p.map { it.second })
    /**
     * Passes when the block throws RuntimeException or any subclass of it.
     */
    private fun fails(block: () -> Unit) = assertThrows(RuntimeException::class.java) { block() }
    /**
     * Element names of a serial descriptor, in index order.
     */
    private fun names(d: kotlinx.serialization.descriptors.SerialDescriptor) = List(d.elementsCount) { d.getElementName(it) }

    /**
     * Writes value into a fresh Parcel, rewinds to the start and reads it back through creator.
     * The check that dataPosition equals dataSize shows that the reader consumed exactly the bytes
     * that were written.
     */
    private fun <T> back(value: Parcelable, creator: Parcelable.Creator<T>): T = Parcel.obtain().run {
        value.writeToParcel(this, 0)
        setDataPosition(0)
        creator.createFromParcel(this).also { assertEquals(dataSize(), dataPosition()) }
    }

    private fun ids(vararg s: String) = ParcelableIdList(arrayListOf(*s))

    /**
     * A plugin that always reports itself enabled; j4 checks the text that case 99 gives for it.
     */
    class Pl : org.acra.plugins.Plugin {
        override fun enabled(config: CoreConfigurationBuilder) = true
    }

    /**
     * Empty ViewModel, so j1 can check that two providers over one store return the same instance.
     */
    class VM : androidx.lifecycle.ViewModel()

    @Test
    fun i1_parcelsRoundTrip() {
        assertEquals(listOf(true, false), listOf(true, false).map { back(ParcelableBoolean(it), ParcelableBoolean.CREATOR).value })
        /**
         * The round trip keeps duplicates and order.
         */
        assertEquals(listOf("a", "a", "b"), back(ids("a", "a", "b"), ParcelableIdList.CREATOR).items)
        /**
         * Equality and hashCode ignore order and duplicates: [a, a, b] equals [b, a].
         */
        assertTrue(ids("a", "a", "b") == ids("b", "a") && ids("a", "a", "b").hashCode() == ids("b", "a").hashCode())
        assertEquals(DevicePublicKeyExtension(), back(DevicePublicKeyExtension(), DevicePublicKeyExtension.CREATOR))
        /**
         * A parcel holding 7 where a boolean is read is rejected with IllegalArgumentException
         * instead of being read as a value.
         */
        assertThrows(IllegalArgumentException::class.java) { ParcelableBoolean.CREATOR.createFromParcel(Parcel.obtain().apply { writeInt(7); setDataPosition(0) }) }
    }

    @Test
    fun i2_reportModelSeenChecks() {
        // With a second argument of 3 or 7 the constructor gives end 2; with 1 or 2 it throws
        // MissingFieldException, as the loop below checks.
        assertEquals(listOf(2L, 2L), listOf(3, 7).map { Range(1, it, 2).end })
        for (seen in listOf(1, 2)) assertThrows(MissingFieldException::class.java) { Range(1, seen, 2) }
        // A null middle argument fails the same way.
        assertThrows(MissingFieldException::class.java) { UnitCount(2, null, 4) }
        // JSON without end fails, and missingFields names exactly that field.
        assertEquals(listOf("end"), assertThrows(MissingFieldException::class.java) { Json.decodeFromString(RangeSerializer, "{\"start\":1}") }.missingFields)
        assertEquals(RangeUnit.MONTH, Json.decodeFromString(UnitCountSerializer, "{\"rangeUnit\":\"MONTH\",\"count\":2}").rangeUnit)
        // Each class keeps its own child serializer array, and ListValue's first entry is a
        // different object from OptionValue's.
        assertTrue(ListValue.`$childSerializers` !== ListHolder.`$childSerializers` && ListValue.`$childSerializers`[0] !== OptionValue.`$childSerializers`[0])
        // Two SerializerHolder instances hand back the same serializer object.
        assertSame(SerializerHolder().serializer(), SerializerHolder().serializer())
    }

    @Test
    fun j1_preferenceHelper() {
        val store = androidx.lifecycle.ViewModelStore()
        // Both providers share one store, so the second get returns the ViewModel that the first
        // one created.
        assertSame(P.createViewModelProvider({ store }, null, 2).get(VM::class.java), P.createViewModelProvider({ store }, null, 2).get(VM::class.java))
        // Each hex pair becomes one signed byte: 1f gives 31, and ff wraps to -1.
        assertEquals(listOf<Byte>(31, -1), listOf("1f", "ff").map { P.hexToByteString(it).getByte(0) })
        // A three-character string is rejected with this exact message.
        assertEquals("Unexpected hex string: abc", assertThrows(IllegalArgumentException::class.java) { P.hexToByteString("abc") }.message)
        // The size is 3: one byte for h and two for the accented letter.
        assertEquals("3 h\u00e9", P.toByteString("h\u00e9").let { "${it.size()} ${it.stringValue}" })
        val text = StringBuilder()
        // A CharSequence comes back as the same object, and any other value is converted to its
        // string form.
        assertTrue(P.toCharSequence(text) === text && P.toCharSequence(5) == "5")
        assertEquals(android.os.SystemClock.elapsedRealtime(), P().elapsedRealtime())
        val pref = androidx.preference.EditTextPreference(ctx)
        // The summary falls back to Not set while the preference has no text, then shows the text
        // once it is set.
        assertEquals("Not set", P().getSummary(pref))
        pref.text = "Room 4"
        assertEquals("Room 4", P().getSummary(pref))
    }

    @Test
    fun j2_displayConfigFromTheme() {
        RuntimeEnvironment.setQualifiers("xhdpi")
        val config = app.layout.DisplayConfig(Robolectric.buildActivity(host.HostActivity::class.java).setup().get())
        // With xhdpi qualifiers, the values read from the activity's theme are these, with density
        // 2.0.
        assertEquals("true 16 8 4 2.0", "${config.useCompactLayout} ${config.primaryValue} ${config.secondaryValue} ${config.tertiaryValue} ${config.density}")
    }

    @Test
    fun j3_platformPathsStartUp() {
        // Reads the public static lazyStore field by reflection. Forcing it yields a
        // ConcurrentHashMap, and later reads return the same instance.
        val store = Class.forName("app.io.PlatformPaths").getField("lazyStore").get(null) as kotlin.Lazy<*>
        assertTrue(store.value is java.util.concurrent.ConcurrentHashMap<*, *> && store.value === store.value)
    }

    @Test
    fun j4_dispatchLambda() {
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        // Registers five activities for the process-text intent. This app's own activity is not
        // exported; a is exported with no permission, b needs X, c is not exported, and d needs Y.
        // Only Y is granted, so case 6 returns this app, a and d.
        for ((pkg, f) in listOf(ctx.packageName to "", "a" to "e", "b" to "eX", "c" to "", "d" to "eY")) shadowOf(ctx.packageManager).addResolveInfoForIntent(intent,
            ResolveInfo().apply { activityInfo = ActivityInfo().also { it.packageName = pkg; it.name = "$pkg.A"; it.exported = f != ""; it.permission = f.drop(1).ifEmpty { null } } })
        shadowOf(ctx).grantPermissions("Y")
        val pos = TextFieldScrollerPosition(Orientation.Vertical, 1.5f)
        val link = AnnotatedString.Range(LinkAnnotation(TextLinkStyles(focusedStyle = SpanStyle(1L))), 1, 4)
        // Cases 3, 4 and 11 act on the object passed in, and the assertions read their effects
        // back from that object.
        val sem = SemanticsConfig().also { d(3, it) }
        val regs = NavOptionsBuilder().also { d(4, it) }
        val json = kotlinx.serialization.descriptors.buildClassSerialDescriptor("J") { d(11, this) }
        val policy = androidx.compose.runtime.SnapshotMutationPolicy<Any?> { a, b -> a == b }
        // Case 15 rebuilds the state and keeps its value and its mutation policy. A MutableState
        // that is not a SnapshotMutableState makes it throw, as the last line checks.
        val saved = d(15, mutableStateOf<Any?>("v", policy)) as SnapshotMutableState<*>
        val heard = ArrayList<Any?>()
        // Both observers record, in order, what case 22 reports, so heard becomes 1x and then 2x.
        GlobalSnapshotState.globalWriteObservers.addAll(listOf({ x: Any? -> heard.add("1$x") }, { x: Any? -> heard.add("2$x") }))
        RuntimeEnvironment.setQualifiers("xhdpi")
        // Arguments are evaluated left to right, so calls with side effects, such as case 22
        // notifying the observers, run before the later pairs read their values.
        eq(IntOffset(0, 7) to d(0, TextPosition(10, 0x0000000500000003L)), null to d(0, TextPosition(null, 3L)),
            pos to TextFieldScrollerPosition.Saver.restore(TextFieldScrollerPosition.Saver.save(pos)!!), TextFieldScrollerPosition(Orientation.Horizontal, 2f) to d(1, listOf(2f, false)),
            listOf(link, AnnotatedString.Range(SpanStyle(), 1, 4)) to d(2, link), 1 to (d(2, AnnotatedString.Range(LinkAnnotation(TextLinkStyles()), 0, 1)) as List<*>).size,
            Unit to sem.get(SemanticsKeys.SELECTABLE_GROUP), true to regs.popUpToInclusive,
            listOf(ctx.packageName, "a", "d") to (d(6, ctx) as List<*>).map { (it as ResolveInfo).activityInfo.packageName },
            1f to d(7, ctx), 2f to d(8, ctx), "a=b" to d(9, "a" to "b"), "a" to d(9, "a" to null),
            Dispatchers.Unconfined to d(10, Dispatchers.Unconfined), null to d(10, kotlinx.coroutines.CoroutineName("x")),
            listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray") to names(json),
            "\"k\":\"v\"" to d(12, mapOf("k" to kotlinx.serialization.json.JsonPrimitive("v")).entries.single()),
            "v" to saved.value, policy to saved.policy,
            mapOf("k" to 1) to (d(16, mapOf("k" to 1)) as saveable.SaveableStateHolder).savedStates, pos to d(17, pos), 3 to d(18, "abc"), 4 to d(19, text.PlainText("abcd")),
            io.ktor.http.Url("http://h/p") to d(20, OutgoingRequest("http://h/p")), true to d(21, OutgoingRequest("x")),
            Unit to d(22, "x"), listOf("1x", "2x") to heard,
            Unit to d(23, Snapshot(1)), "assigneeperson" to d(24, assignments.AssigneePerson(1, 2)), "k=v" to d(25, mapOf("k" to "v").entries.single()),
            "Name: v" to d(26, NamedValue("Name", "v")), true to CoreConfigurationBuilder().also { d(27, it) }.isEnabled, "Loaded Pl" to d(99, Pl()))
        // Removes the observers added above so that later code does not see them; this line runs
        // only if eq passed.
        GlobalSnapshotState.globalWriteObservers.clear()
        // A plain MutableState makes case 15 throw.
        fails { d(15, object : MutableState<Any?> { override var value: Any? = 1 }) }
    }

    @Test
    fun j5_switchFunction() {
        val failed = RetryPolicy.FailedSender("sender", IllegalStateException())
        val text = AnnotatedString("ab")
        // Case 3 gives the generated serializer for ReportSeries, a polymorphic serializer whose
        // base is Runnable, and null for StringBuilder. Case 4 differs in that its serializer is
        // nullable.
        eq(ReportSeries.serializer() to s(3, ReportSeries::class),
            Runnable::class to (s(3, Runnable::class) as kotlinx.serialization.PolymorphicSerializer<*>).baseClass, null to s(3, StringBuilder::class),
            true to (s(4, ReportSeries::class) as KSerializer<*>).descriptor.isNullable, null to s(4, StringBuilder::class),
            Unit to s(6, "x"), "a=1" to s(16, "a" to 1), String::class.java to s(19, String::class),
            "UI_MODE_" to s(20, org.acra.collector.ConfigurationCollector.Prefix.UI_MODE),
            "java.lang.String" to s(21, failed), "java.lang.IllegalStateException" to s(22, failed),
            Unit to s(23, TextLayoutResult(text)), Unit to s(24, androidx.compose.ui.text.input.TextFieldValue(text, TextRange(1, 1), null)))
        // Case 6 accepts a String but throws for an Int.
        fails { s(6, 1) }
    }

    @Test
    fun j6_lambdaDispatcher() {
        val ids = ArrayList<Any?>()
        // Each entry's item goes to the lambda and null items are skipped, so ids ends up as a, b.
        val process = dispatch.EnqueueProcess { ids.add(it) }
        process.handle(listOf("a", null, "b").map { queue.QueuedEntry(queue.QueueItem(it)) })
        val holder = viewinterop.AndroidViewHolder(android.view.View(ctx))
        val resolver = fonts.FontResolver()
        val w = fonts.WeightSpec(700)
        val poly = polymorphism.PolymorphicHandler(intrinsics.KotlinClassRef(String::class)).descriptor.serial
        // Each map holds itself, so toString must print a placeholder for the self-reference
        // instead of recursing.
        val map = intmap.IntKeyedMap().apply { set(1, this) }
        val coll = intmap.IntKeyedMap().let { m -> m.values.also { m.set(2, it) } }
        val filter = FilterResult(5, "s", "c", "q")
        // A SERIF request to case 14 is expected to give the same typeface as a request with no
        // family. Case 28 matches a FilterResult with the same first field even when the strings
        // are null, and rejects one with 6.
        eq(listOf("a", "b") to ids, holder to l(1, holder, ctx),
            "b" to l(3, lookup.ItemLookup(listOf("a", "b")), 1),
            "T" to l(12, listings.ListingAdapter(listOf(content.ContentEntry(content.ContentItem("T", "u")))), 0),
            resolver.resolve(fonts.FontRequest(null, w, 1, 0, "k")).typeface to l(14, resolver, fonts.FontRequest(android.graphics.Typeface.SERIF, w, 1, 0, "k")),
            "v" to l(15, suppliers.ValueSupplier { "v" }, "it"), 1 to l(18, indexing.IndexMapper(listOf("a", null)), 1),
            listOf("type", "value") to names(poly), "kotlinx.serialization.Polymorphic<String>" to poly.getElementDescriptor(1).serialName,
            
            "[(this Collection)]" to coll.toString(), "{1=(this Map)}" to map.toString(),
            true to l(28, filter, FilterResult(5, null, null, null)), false to l(28, filter, FilterResult(6, "s", "c", "q")))
        // Case 1 throws when the context is null.
        fails { l(1, holder, null) }
    }

    @Test
    fun j7_indexedLambdaAndHelpers() {
        // Cases 15 and 28 each build a parser from a SourceItem, and the two are different
        // instances; this parser's version is 6.
        val parser = i(15, SourceItem()) as app.codec.VngParser
        val doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        val bundle = android.os.Bundle().apply { putString("k", "v") }
        // castFailureOfNext consumes one element, so the later next returns b.
        val iter = listOf("a", "b").iterator().also { H.castFailureOfNext(it) }
        // Case 16 joins parts with ", " and gives "" for null; case 23 matches the tag item
        // case-sensitively. appendDescribed writes the packed value in Color's printed form and
        // then appends the suffix.
        eq(Unit to i(14, "x"), 6 to parser.version, false to (parser === i(28, SourceItem())),
            "a, b" to i(16, listOf(TextPart("a"), TextPart("b"))), "" to i(16, null),
            true to i(23, DomElement(doc.createElement("item"))), false to i(23, DomElement(doc.createElement("Item"))),
            "enrollment" to i(24, Step("k")), Literal("x") to i(25, "x"), Pattern("x") to i(26, "x"),
            Identifier("x") to i(27, "x"), "k" to i(99, Step("k")),
            "Color(1.0, 0.0, 0.0, 1.0, SRGB)!" to StringBuilder().also { H.appendDescribed(-0x10000L shl 32, "!", it) }.toString(),
            true to H.checkedContainsKey(bundle, "b", "v", "v", "k"), 5 to H.varintSizeSum(300, 1, 2),
            "b" to iter.next(),
            true to H.hasSeventhFlag(layers.FlaggedNode(128)), false to H.hasSeventhFlag(layers.FlaggedNode(64)),
            "NONE LEFT TOP RIGHT BOTTOM BASELINE CENTER CENTER_X CENTER_Y" to (1..9).joinToString(" ") { H.anchorTypeName(it) }, 403 to H.hashStep(3, 31, 10))
        // The same key check throws once the fourth argument is null and the fifth differs from
        // the value stored.
        fails { H.checkedContainsKey(bundle, "b", null, "value", "k") }
        // Only 1 through 9 have names, so 10 throws.
        fails { H.anchorTypeName(10) }
    }
}
