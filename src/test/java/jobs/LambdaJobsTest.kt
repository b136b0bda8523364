package jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import app.lambdas.DispatchLambda
import app.lambdas.l1_2
import app.parsing.IndexedLambda
import app.ui.ComposeHelpers
import app.ui.dispatch.SwitchFunction
import dispatch.LambdaDispatcher
import dispatch.enqueueProcess
import java.nio.ByteBuffer
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonPrimitive
import org.acra.config.CoreConfigurationBuilder
import org.acra.config.RetryPolicy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J4-J7: DispatchLambda, SwitchFunction, LambdaDispatcher, IndexedLambda and ComposeHelpers. */
@RunWith(RobolectricTestRunner::class)
class LambdaJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun d(k: Int, v: Any?) = DispatchLambda(k).invoke(v)
    private fun s(k: Int, v: Any?) = SwitchFunction(k).invoke(v)
    private fun l(k: Int, c: Any?, v: Any?) = LambdaDispatcher(k, c).invoke(v)
    private fun i(k: Int, v: Any?) = IndexedLambda(k).invoke(v)
    private fun fails(block: () -> Unit) = assertThrows(RuntimeException::class.java) { block() }

    class P : org.acra.plugins.Plugin {
        override fun enabled(config: CoreConfigurationBuilder) = true
    }

    class VM : androidx.lifecycle.z0_2()

    private fun activity(pkg: String, exported: Boolean, permission: String?) = ResolveInfo().apply {
        activityInfo = ActivityInfo().also { it.packageName = pkg; it.name = "$pkg.A"; it.exported = exported; it.permission = permission }
    }

    @Test
    fun j4_dispatchLambda() {
        assertEquals(m4.e_2(0, 7), d(0, a2.d1_2(10, 0x0000000500000003L)))
        assertNull(d(0, a2.d1_2(null, 3L)))
        val pos = l1_2(c1.e1_2.Vertical, 1.5f)
        assertEquals(pos, l1_2.g.V(l1_2.g.U(pos)))
        assertEquals(l1_2(c1.e1_2.Horizontal, 2f), d(1, listOf(2f, false)))
        val link = h4.e_2(LinkAnnotation(TextLinkStyles(b = h4.f0_2(1L))), 1, 4)
        assertEquals(listOf(link, h4.e_2(h4.f0_2(), 1, 4)), d(2, link))
        assertEquals(1, (d(2, h4.e_2(LinkAnnotation(TextLinkStyles()), 0, 1)) as List<*>).size)
        val sem = e4.b0_2()
        d(3, sem)
        assertEquals(Unit, sem.config.get(semantics.SemanticsKeys.SELECTABLE_GROUP))
        val regs = c7.f0_2()
        d(4, regs)
        val target = c7.o0_2()
        regs.registrations.single().second(target)
        assertTrue(target.a)

        val intent = Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        val pm = shadowOf(app.packageManager)
        val infos = listOf(activity(app.packageName, false, null), activity("o.a", true, null), activity("o.b", true, "p.X"),
            activity("o.c", false, null), activity("o.d", true, "p.Y"))
        infos.forEach { pm.addResolveInfoForIntent(intent, it) }
        shadowOf(app).grantPermissions("p.Y")
        assertEquals(listOf(app.packageName, "o.a", "o.d"), (d(6, app) as List<*>).map { (it as ResolveInfo).activityInfo.packageName })

        RuntimeEnvironment.setQualifiers("xhdpi")
        assertEquals(listOf(1f, 2f), listOf(d(7, app), d(8, app)))
        assertEquals("a=b|a", "${d(9, "a" to "b")}|${d(9, "a" to null)}")
        assertSame(Dispatchers.Unconfined, d(10, Dispatchers.Unconfined))
        assertNull(d(10, CoroutineName("x")))
        val json = buildClassSerialDescriptor("J") { d(11, oj.a_2(this)) }
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), json.elementNames.toList())
        assertEquals("kotlinx.serialization.json.JsonArray", json.getElementDescriptor(4).serialName)
        assertEquals("\"k\":\"v\"", d(12, mapOf("k" to JsonPrimitive("v")).entries.single()))

        val policy = androidx.compose.runtime.SnapshotMutationPolicy<Any?> { a, b -> a == b }
        val saved = d(15, k2.j1_2<Any?>("v", policy)) as k2.j1_2<*>
        assertEquals("v", saved.value)
        assertSame(policy, saved.a())
        assertNull((d(15, k2.j1_2<Any?>(null, policy)) as k2.j1_2<*>).value)
        fails { d(15, object : k2.a1_2<Any?> { override var value: Any? = 1 }) }
        assertEquals(mapOf("k" to 1), (d(16, mapOf("k" to 1)) as t2.e_2).savedStates)
        val any = Any()
        assertSame(any, d(17, any))
        assertEquals(listOf(3, 4), listOf(d(18, "abc"), d(19, rg.u_2("abcd"))))
        assertEquals(io.ktor.http.Url("http://h/p"), d(20, tk.h_2("http://h/p")))
        assertEquals(true, d(21, tk.h_2("x")))
        val heard = ArrayList<Any?>()
        u2.k_2.i.add { heard.add("1$it") }
        u2.k_2.i.add { heard.add("2$it") }
        d(22, "x")
        u2.k_2.i.clear()
        assertEquals(listOf("1x", "2x"), heard)
        assertEquals(Unit, d(23, u2.j_2(1)))
        assertEquals("assigneeperson", d(24, uq.i0_2(1, 2)))
        assertEquals("k=v", d(25, mapOf("k" to "v").entries.single()))
        assertEquals("Name: v", d(26, ve.c_2("Name", "v")))
        val config = CoreConfigurationBuilder()
        d(27, config)
        assertTrue(config.isEnabled)
        assertEquals("Loaded P", d(99, P()))
    }

    @Test
    fun j5_switchFunction() {
        assertEquals("world.respect.datalayer.school.model.report.ReportSeries", (s(3, app.report.model.ReportSeries::class) as kotlinx.serialization.KSerializer<*>).descriptor.serialName)
        assertEquals(Runnable::class, (s(3, Runnable::class) as PolymorphicSerializer<*>).baseClass)
        assertNull(s(3, StringBuilder::class))
        assertTrue((s(4, app.report.model.ReportSeries::class) as kotlinx.serialization.KSerializer<*>).descriptor.isNullable)
        assertNull(s(4, StringBuilder::class))
        assertEquals(Unit, s(6, "x"))
        fails { s(6, 1) }
        assertEquals("a=1", s(16, "a" to 1))
        assertSame(String::class.java, s(19, String::class))
        assertEquals("UI_MODE_", s(20, org.acra.collector.ConfigurationCollector.Prefix.UI_MODE))
        val failed = RetryPolicy.FailedSender("sender", IllegalStateException())
        assertEquals(listOf("java.lang.String", "java.lang.IllegalStateException"), listOf(s(21, failed), s(22, failed)))
        assertEquals("m", s(22, RetryPolicy.FailedSender(1, Exception("m"))))
        val text = androidx.compose.ui.text.AnnotatedString("ab")
        assertEquals(Unit, s(23, androidx.compose.ui.text.TextLayoutResult(text)))
        assertEquals(Unit, s(24, androidx.compose.ui.text.input.TextFieldValue(text, androidx.compose.ui.text.TextRange(1, 1), null)))
    }

    @Test
    fun j6_lambdaDispatcher() {
        val ids = ArrayList<Any?>()
        val process = enqueueProcess { ids.add(it) }
        process.handle(listOf(queue.QueuedEntry(queue.QueueItem("a")), queue.QueuedEntry(queue.QueueItem(null)), queue.QueuedEntry(queue.QueueItem("b"))))
        assertEquals(listOf("a", "b"), ids)
        assertTrue(process.lastTime > 0)
        val holder = viewinterop.AndroidViewHolder(View(app))
        assertSame(holder, l(1, holder, app))
        fails { l(1, holder, null) }
        val items = lookup.ItemLookup(listOf("a", "b"))
        assertEquals(listOf("b", null), listOf(l(3, items, 1), l(3, items, 5)))
        assertEquals("T", l(12, listings.ListingAdapter(listOf(content.ContentEntry(content.ContentItem("T", "u")))), 0))
        val resolver = fonts.FontResolver()
        val w = fonts.WeightSpec(700)
        assertSame(resolver.resolve(fonts.FontRequest(null, w, 1, 0, "k")).typeface, l(14, resolver, fonts.FontRequest(Typeface.SERIF, w, 1, 0, "k")))
        assertEquals("v", l(15, suppliers.ValueSupplier { "v" }, "it"))
        assertEquals(listOf("a", 1), listOf(l(18, indexing.IndexMapper(listOf("a", null)), 0), l(18, indexing.IndexMapper(listOf("a", null)), 1)))
        val poly = polymorphism.PolymorphicHandler(intrinsics.KotlinClassRef(String::class)).descriptor.serial
        assertEquals(listOf("type", "value"), poly.elementNames.toList())
        assertEquals("kotlinx.serialization.Polymorphic<String>", poly.getElementDescriptor(1).serialName)
        val coll = object : collections.BaseCollection<Any?>() {
            override val size = 2
            override fun iterator() = mutableListOf<Any?>(this, "a").iterator()
        }
        assertEquals("[(this Collection), a]", coll.toString())
        val map = object : collections.BaseMap<Any?, Any?>() {
            override fun hashCode() = 1
            override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> get() = linkedMapOf<Any?, Any?>(this to "v", "k" to this).entries
        }
        assertEquals("{(this Map)=v, k=(this Map)}", map.toString())
        val filter = app.report.model.FilterResult(5, "s", "c", "q")
        assertEquals(listOf(true, false), listOf(l(28, filter, app.report.model.FilterResult(5, null, null, null)), l(28, filter, app.report.model.FilterResult(6, "s", "c", "q"))))
    }

    @Test
    fun j7_indexedLambdaAndHelpers() {
        assertEquals(Unit, i(14, "x"))
        val parser = i(15, app.source.SourceItem()) as app.codec.VngParser
        assertEquals(6, parser.version)
        assertNotSame(parser, i(28, app.source.SourceItem()))
        assertEquals(listOf("a, b", ""), listOf(i(16, listOf(app.model.TextPart("a"), app.model.TextPart("b"))), i(16, null)))
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        assertEquals(listOf(true, false), listOf(i(23, app.dom.DomElement(doc.createElement("item"))), i(23, app.dom.DomElement(doc.createElement("Item")))))
        assertEquals("enrollment", i(24, app.model.Step("k")))
        assertEquals(listOf(app.nsd.Literal("x"), app.nsd.Pattern("x"), app.nsd.Identifier("x"), "k"),
            listOf(i(25, "x"), i(26, "x"), i(27, "x"), i(99, app.model.Step("k"))))

        assertEquals("Color(1.0, 0.0, 0.0, 1.0, SRGB)!", StringBuilder().also { ComposeHelpers.appendDescribed(-0x10000L shl 32, "!", it) }.toString())
        ComposeHelpers.throwIfNotNull(null)
        assertThrows(ClassCastException::class.java) { ComposeHelpers.throwIfNotNull("x") }
        val reader = support.PositionedReader(ByteBuffer.allocate(8).apply { position(5) }, 0)
        ComposeHelpers.clearAndSetPosition(reader, 9)
        assertEquals(listOf(0, 9L), listOf(reader.buffer.position(), reader.position))
        val bundle = Bundle().apply { putString("k", "v") }
        assertEquals(listOf(true, false), listOf(ComposeHelpers.checkedContainsKey(bundle, "b", "v", "v", "k"), ComposeHelpers.checkedContainsKey(bundle, "b", "v", "v", "x")))
        fails { ComposeHelpers.checkedContainsKey(bundle, "b", null, "value", "k") }
        assertEquals(listOf(true, false), listOf(ComposeHelpers.isNotNull(1), ComposeHelpers.isNotNull(null)))
        assertEquals(listOf(5, 8), listOf(ComposeHelpers.varintSizeSum(300, 1, 2), ComposeHelpers.varintSizeSumOfThree(-1, 1, 1, 1)))
        assertNotNull(ComposeHelpers.castFailure("x"))
        fails { ComposeHelpers.castFailure(null) }
        val iter = listOf("a", "b").iterator()
        ComposeHelpers.castFailureOfNext(iter)
        assertEquals("b", iter.next())
        val factory = object : androidx.lifecycle.b1_2 {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.z0_2> c(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras) = modelClass.getConstructor().newInstance()
        }
        assertTrue(ComposeHelpers.createViewModel(factory, checks.ClassReference(VM::class.java), object : extras.ExtrasBundle() {}) is VM)
        assertEquals("ab", ComposeHelpers.concat("a", "b"))
        assertEquals("x5s|x7s|xyz", "${ComposeHelpers.appendLongAndBuild(5, "s", StringBuilder("x"))}|${ComposeHelpers.appendIntAndBuild(StringBuilder("x"), 7, "s")}|${ComposeHelpers.appendTwoAndBuild(StringBuilder("x"), "y", "z")}")
        assertEquals(listOf(true, false), listOf(ComposeHelpers.hasSeventhFlag(layers.FlaggedNode(128)), ComposeHelpers.hasSeventhFlag(layers.FlaggedNode(64))))
        assertEquals("NONE LEFT TOP RIGHT BOTTOM BASELINE CENTER CENTER_X CENTER_Y", (1..9).joinToString(" ") { ComposeHelpers.anchorTypeName(it) })
        fails { ComposeHelpers.anchorTypeName(10) }
        assertEquals(403, ComposeHelpers.hashStep(3, 31, 10))
    }
}
