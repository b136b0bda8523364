/*
 * Checks generated string and drawable resource entries by reflection. Numbered provider classes
 * are built through an int constructor and invoked as Function0, while holder classes keep their
 * entries in static LazyValue fields. b1 matches those entries against each other and against
 * their ranges in one packaged .cvr. b2 reads the ranges back through PackagedResourceReader and
 * the SuspendStateMachine decoder, and b3 opens files through ResourceFileLoader while capturing
 * its logger.
 */
package jobs

import app.content.PackagedResourceReader
import app.content.SuspendStateMachine
import app.content.ComposeResourceEntry
import app.resources.ResourceFileLoader
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.ResourceReader
import org.jetbrains.compose.resources.StringItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.plural.PluralCategory
import org.junit.Assert.*
import org.junit.Test

/** B1-B3: string entries of the holder and provider classes, their records in the packaged .cvr, and the resource loader. */
class StringJobsTest {
    private val cvr = "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr"
    private val s = "app.strings."
    /**
     * Maps the letter stem of a holder field's name to the provider that must build the same
     * entry; only DefinitionFactory is given with its package.
     */
    private val numbered = mapOf(
        "setB" to "StringResourceSetB", "setThree" to "StringResourceSetThree", "setFour" to "StringResourceSetFour",
        "setFive" to "StringResourceSetFive", "stringOne" to "StringResourceSetOne", "stringTwo" to "StringResourceSetTwo",
        "stringC" to "StringResourceSetC", "stringEntriesC" to "StringEntriesC", "definition" to "app.di.DefinitionFactory",
    )
    private val providers = listOf("StringEntriesA", "StringEntriesB", "StringEntriesC", "StringResourceSetA",
        "StringResourceSetB", "StringResourceSetC", "StringResourceSetOne", "StringResourceSetTwo", "StringResourceSetThree",
        "StringResourceSetFour", "StringResourceSetFive", "MiscStrings", "SectionStrings", "SignInStrings")

    /**
     * Each call makes a new instance through the int constructor and invokes it once; names
     * without a dot get the app.strings. prefix from s.
     */
    private fun call(cls: String, i: Int): Any? {
        val p = Class.forName(if ('.' in cls) cls else s + cls).getConstructor(Int::class.java).newInstance(i)
        return (p as Function0<*>).invoke()
    }

    /**
     * Indices 16-17 of DefinitionFactory and 12-18 of KindValueProvider must yield drawable
     * entries, or the cast fails.
     */
    private fun drawables() = ((16..17).map { call("app.di.DefinitionFactory", it) } +
        (12..18).map { call("app.report.model.KindValueProvider", it) }).map { it as ComposeResourceEntry }

    private fun item(e: StringResource): ResourceItem = e.items.single() as ResourceItem

    private fun fields() = listOf("StringKeys", "StringResources", "StringResources2", "ComposeStrings").flatMap { c ->
        Class.forName(s + c).declaredFields.filter { lazy.LazyValue::class.java.isAssignableFrom(it.type) }
            .map { it.name to it.get(null) as lazy.LazyValue }
    }

    /**
     * Every provider is walked over -1..31, so out-of-range indices are covered too;
     * DefinitionFactory adds its string indices 18-29.
     */
    private fun walked(): List<StringResource> = providers.flatMap { c -> (-1..31).map { call(c, it) as StringResource } } +
        (18..29).map { call("app.di.DefinitionFactory", it) as StringResource }

    private fun read(i: ResourceItem, r: ResourceReader = PackagedResourceReader()) =
        runBlocking { SuspendStateMachine(r, i, 0).invoke() }

    @Test
    fun b1_stringEntries() {
        val byName = fields().toMap()
        for ((name, lazy) in fields()) {
            val e = lazy.value as StringResource
            assertSame(e, lazy.value)
            assertEquals(ResourceItem(emptySet(), cvr, item(e).offset, item(e).size), item(e))
            // For example stringTwo28 splits into stem stringTwo and number 28, so it must equal
            // StringResourceSetTwo built with 28. A name with no known stem must match its key
            // instead, as dueDate would match string:due_date.
            val m = Regex("([a-zA-Z]+?)(String|Entry)?(\\d+)").matchEntire(name)
            // These two names must share another field's LazyValue instead of being checked on
            // their own.
            val alias = mapOf("invalidInput" to "stringTwo28", "emptyUsername" to "invalidUsername")[name]
            when {
                alias != null -> assertSame(byName[alias], lazy)
                m != null && m.groupValues[1] in numbered ->
                    assertEquals(name, call(numbered.getValue(m.groupValues[1]), m.groupValues[3].toInt()), e)
                else -> assertEquals(name.lowercase(), e.key.removePrefix("string:").replace("_", "").lowercase())
            }
        }
        // -1, Int.MIN_VALUE and 1000 must give equal entries, so every out-of-range index falls to
        // one default; index 20 must still build a new object on each call.
        for (c in providers + "app.di.DefinitionFactory") {
            assertEquals(c, call(c, -1), call(c, 1000))
            assertEquals(c, call(c, Int.MIN_VALUE), call(c, 1000))
            assertNotSame(call(c, 20), call(c, 20))
        }
        for (e in walked()) {
            assertTrue(e.key, e.key.matches(Regex("string:\\w+")) && item(e).offset > 0 && item(e).size > 0)
            assertEquals(e.key, item(e), ResourceItem(emptySet(), cvr, item(e).offset, item(e).size))
        }
        for (d in drawables()) {
            val i = d.items.single() as ResourceItem
            assertTrue(i.path, i.path.startsWith("composeResources/") && i.path.contains("/drawable/"))
            // The key is the file name without extension, with '-' made '_', so a file a-b.xml
            // gives drawable:a_b; offset and size are both -1, unlike string records.
            assertEquals("drawable:" + i.path.substringAfterLast('/').substringBefore('.').replace('-', '_'), d.key)
            assertEquals(-1L to -1L, i.offset to i.size)
        }
    }

    @Test
    fun b2_readStringText() {
        val reader = PackagedResourceReader()
        for (e in (fields().map { it.second.value as StringResource } + walked()).toSet()) {
            val record = runBlocking { reader.readPart(item(e).path, item(e).offset, item(e).size) }.decodeToString()
            // The raw record must begin with its type and the key without its prefix, each
            // followed by '|'.
            assertTrue(record, record.startsWith("string|" + e.key.removePrefix("string:") + "|"))
            val text = (read(item(e), reader) as StringItem.Value).text
            assertTrue(e.key, text.isNotBlank() && '|' !in text && '\n' !in text)
        }
        assertEquals(StringItem.Value("Due date"), read(item(app.strings.ComposeStrings.dueDate.value as StringResource)))
        assertEquals(StringItem.Value("Password"), read(item(app.strings.StringKeys.getPasswordLabel())))
    }

    @Test
    fun b2_pluralsAndArrays() {
        // The reader picks a record by path alone and ignores offset and size, so items with 0 and
        // 0 suffice; category names are accepted in either case, as one and OTHER both map.
        val records = mapOf("p" to "plurals|one:T25l,OTHER:TWFueQ==", "a" to "string-array|T25l,VHdv")
        val fake = object : ResourceReader {
            override suspend fun readPart(path: String, offset: Long, size: Long) = records.getValue(path).toByteArray()
        }
        assertEquals(StringItem.Plurals(mapOf(PluralCategory.ONE to "One", PluralCategory.OTHER to "Many")),
            read(ResourceItem(emptySet(), "p", 0, 0), fake))
        assertEquals(StringItem.Array(listOf("One", "Two")), read(ResourceItem(emptySet(), "a", 0, 0), fake))
    }

    @Test
    fun b3_resourceFileLoader() {
        val logged = mutableListOf<LogRecord>()
        val h = object : Handler() {
            override fun publish(r: LogRecord) { logged += r }
            override fun flush() {}
            override fun close() {}
        }
        ResourceFileLoader.LOGGER.addHandler(h)
        try {
            ResourceFileLoader().open("/$cvr")!!.use { assertEquals("version:0\n", String(it.readNBytes(10))) }
            for (d in drawables()) ResourceFileLoader().open("/" + (d.items.single() as ResourceItem).path)!!.close()
            assertTrue(logged.isEmpty())
            // A missing file yields null instead of an exception and logs exactly one WARNING
            // naming the path.
            assertNull(ResourceFileLoader().open("/composeResources/missing.cvr"))
            assertEquals(Level.WARNING, logged.single().level)
            assertEquals("File /composeResources/missing.cvr not found", logged.single().message)
        } finally {
            // LOGGER is static, so the handler is removed even when an assert fails, keeping it
            // from collecting records in later tests.
            ResourceFileLoader.LOGGER.removeHandler(h)
        }
    }
}
