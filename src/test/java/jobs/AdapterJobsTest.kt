/*
 * Robolectric tests for ServiceAdapter and CallbackAdapter. Each test wraps a different delegate
 * and calls the method that delegate supports. Real loopback sockets and a JDK HttpServer serve as
 * the network, so connection and HTTP behaviour are observed end to end. seen gathers callback
 * output in order, and the assertions compare it with the expected sequence.
 */
package jobs

import android.content.ClipDescription
import android.net.Uri
import android.os.*
import android.view.ContentInfo
import android.view.inputmethod.InputContentInfo
import app.anim.AnimationResult
import app.callbacks.*
import app.context.ContextFactory
import app.core.*
import app.dispatch.*
import app.foundation.*
import app.input.InputContent
import app.input.InputContentImpl
import app.lambdas.Transformer
import app.layout.LayoutInfo
import app.layout.LayoutState
import app.lazy.*
import app.menu.*
import app.net.connect.*
import app.prefetch.Prefetcher
import app.requests.RemoteRequest
import app.scroll.*
import app.service.*
import app.snapshots.ObserverRegistry
import app.transport.*
import app.transport.model.*
import app.tuples.ValuePair
import app.units.SizeBounds
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.*
import java.util.zip.GZIPInputStream
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication as ctx
import org.robolectric.shadows.ShadowLog

/** H1-H6: ServiceAdapter and CallbackAdapter. */
@RunWith(RobolectricTestRunner::class)
class AdapterJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private val seen = ArrayList<Any?>()
    /**
     * Port 0 picks a free port, and binding to loopback keeps the socket off outside interfaces.
     */
    private fun open() = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
    private fun at(s: ServerSocket) = InetSocketAddress("127.0.0.1", s.localPort)
    /**
     * Opens a socket and closes it at once, giving an address where nothing listens, so a
     * connection there is refused.
     */
    private fun closed() = open().use { at(it) }
    /**
     * Runs executeCall on a RoutePlanner built over the given addresses.
     */
    private fun call(c: Call, vararg a: InetSocketAddress) = ServiceAdapter(RoutePlanner(c, a.toList(), 1000, false)).executeCall()
    /**
     * onOpenSubMenu returns what seen.add returns, which is true, and close calls are recorded as
     * "close <all>".
     */
    private fun menus() = object : MenuCallback {
        override fun onCloseMenu(m: MenuModel, all: Boolean) { seen.add("close $all") }
        override fun onOpenSubMenu(m: MenuModel) = seen.add(m)
    }

    @Test
    fun h1_signInStore() {
        // Clears the cached singleton so that getInstance below builds a new one.
        ServiceAdapter.instance = null
        // The preferences are written before the adapter exists, so the later read shows that the
        // store picks up existing entries.
        val prefs = SignInStore.getInstance(ctx()).context.getSharedPreferences(SignInStore.PREFS_NAME, 0)
        prefs.edit().putString("defaultGoogleSignInAccount", "a").putString("googleSignInOptions:a", "{}").commit()
        // Passing a ContextWrapper checks that the store keeps the application context rather than
        // the wrapper.
        val adapter = ServiceAdapter.getInstance(android.content.ContextWrapper(ctx()))
        val store = adapter.delegate as SignInStore
        assertTrue(store.context is android.app.Application && store.get("googleSignInOptions:a") == "{}")
        assertSame(adapter, ServiceAdapter.getOrCreate(ctx()))
        adapter.clearPreferences()
        // Clearing empties the shared preferences file itself, not just what the store holds.
        assertTrue(prefs.all.isEmpty() && store.get("defaultGoogleSignInAccount") == null)
    }

    @Test
    fun h2_postRequest() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler records four request headers and the gunzipped body, so one assertion covers
        // the headers, the compression and the JSON wrapping.
        server.createContext("/") { ex ->
            seen.addAll(listOf("Content-Encoding", "Content-Type", "User-Agent", "X-Goog-Api-Key").map { ex.requestHeaders.getFirst(it) } + String(GZIPInputStream(ex.requestBody).readBytes()))
            ex.responseHeaders.add("Location", "http://127.0.0.1/new")
            // /ok answers 200, /moved 302, and any other path 503. Every response carries the same
            // Location header and JSON body.
            ex.sendResponseHeaders(mapOf("/ok" to 200, "/moved" to 302)[ex.requestURI.path] ?: 503, 0)
            ex.responseBody.use { it.write("{\"nextRequestWaitMillis\":42}".toByteArray()) }
        }
        server.start()
        val adapter = ServiceAdapter(TransportBackend(app.glue.EncoderRef(app.json.EncoderConfig.DEFAULT), 5000))
        // Reduces each result to "code redirect wait" for a compact comparison. The port and item
        // arguments can be overridden to force failures.
        fun post(path: String, key: String? = null, item: Any = mapOf("a" to 1), port: Int = server.address.port) =
            adapter.postRequest(HttpRequest(URL("http://127.0.0.1:$port$path"), BatchedRequest(listOf(item)), key)).let { "${it.code} ${it.redirectUrl} ${it.nextRequestMillis}" }
        try {
            // The wait of 42 comes from nextRequestWaitMillis in the body of the 200 answer.
            assertEquals("200 null 42", post("/ok", "key"))
            // seen is checked right after the first post, before later posts add more entries.
            assertEquals(listOf("gzip", "application/json", "datatransport/2.3.3 android/", "key", "{\"logRequest\":[{\"a\":1}]}"), seen)
            // The 302 yields the Location URL, while the 302 and 503 report a wait of 0 even
            // though their body holds 42. The refused port is reported as 500 and a plain Any()
            // item as 400, without throwing.
            assertEquals(listOf("302 http://127.0.0.1/new 0", "503 null 0", "500 null 0", "400 null 0"),
                listOf(post("/moved"), post("/other"), post("/ok", port = closed().port), post("/ok", item = Any())))
        } finally {
            // stop(0) shuts the server at once, even when an assertion above failed.
            server.stop(0)
        }
    }

    @Test
    fun h3_executeCall() {
        open().use { one ->
            open().use { two ->
                assertEquals(at(one), call(Call(), at(one)).also { it.close() }.address)
                val planner = RoutePlanner(Call(), listOf(at(two)), 1000, false)
                // This deferred plan never dials its closed address: connectTcp hands back a
                // follow-up plan to one instead.
                planner.deferredPlans.add(object : ConnectPlan(closed(), 1000, false) {
                    override fun connectTcp() = ConnectResult(this, ConnectPlan(at(one), 1000, false), null)
                })
                planner.deferredPlans.add(ConnectPlan(at(two), 1000, false))
                // The connection ends at one, so the follow-up plan was used ahead of both the
                // second deferred plan and the planner's own route to two.
                assertEquals(at(one), ServiceAdapter(planner).executeCall().also { it.close() }.address)
            }
        }
        // Two refused addresses give a single ConnectException that carries the other failure as
        // suppressed.
        assertEquals(1, assertThrows(ConnectException::class.java) { call(Call(), closed(), closed()) }.suppressed.size)
        // A call canceled beforehand fails with the message Canceled instead of a connect failure.
        assertEquals("Canceled", assertThrows(IOException::class.java) { call(Call().apply { cancel() }, closed()) }.message)
    }

    @Test
    fun h4_installerMenusSeparatorsLayout() {
        val receiver = androidx.profileinstaller.ProfileInstallReceiver()
        ServiceAdapter(receiver).run { onInstallResult(7, IOException()); onInstallResult(1, null); logDiagnostic() }
        // Log types are Android priorities: 6 is ERROR for the failed install, and 3 is DEBUG for
        // the success and the diagnostic.
        assertEquals(listOf("6 RESULT_IO_EXCEPTION", "3 RESULT_INSTALL_SUCCESS", "3 DIAGNOSTIC_PROFILE_IS_COMPRESSED"),
            ShadowLog.getLogsForTag("ProfileInstaller").map { "${it.type} ${it.msg}" }.takeLast(3))
        // resultCode ends as 1, the code of the later call, not the 7 of the failure.
        assertEquals(1, receiver.resultCode)
        val root = MenuModel().apply { callback = menus() }
        val nested = NestedMenu(NestedMenu(root, "i"), "j")
        val presenter = app.widget.MenuPresenter(MenuModel(), menus())
        // Closing nested produces two close callbacks, false then true. Opening the presenter's
        // own menu returns false without calling back, and opening nested hands it to the
        // callback.
        ServiceAdapter(presenter).run { onCloseMenu(nested, true); seen.add(onOpenSubMenu(presenter.menu)); onOpenSubMenu(nested) }
        assertEquals(listOf("close false", "close true", false, nested), seen)
        val sep = ServiceAdapter(app.text.SeparatorMapping(3, 6, 9))
        // Worked pairs: after maps 4 to 5 and 7 to 9, before maps 5 back to 4 and 9 back to 7, and
        // 2 is unchanged both ways. 12 goes to 11 but 11 comes back as 9, so the two are not
        // inverses there.
        assertEquals(listOf(2, 5, 9, 11), listOf(2, 4, 7, 12).map(sep::convertPositionAfter))
        assertEquals(listOf(2, 4, 7, 9), listOf(2, 5, 9, 11).map(sep::convertPositionBefore))
        // 1080 in the high half and 1920 in the low half, the same layout as SizeBox.of.
        val size = (1080L shl 32) or 1920
        val layout = ServiceAdapter(LayoutResult(Axis.VERTICAL, size, listOf(ItemInfo(3, (5L shl 32) or 7, (20L shl 32) or 30))))
        // On a VERTICAL layout the range runs along the low half of the size: from 16 to 1920 − 16
        // = 1904.
        assertEquals(OffsetRange(16f, 1904f), layout.convertPadding(Padding(16f, 16f)))
        // The offset 7 is the low half of (5 shl 32) or 7, again the vertical component.
        assertEquals("VERTICAL 7", "${layout.unitType} ${(layout.wrappedItems[0] as ItemSnapshot).offset}")
        val prefetcher = Prefetcher()
        val state = LayoutState(prefetcher).apply { usePending = true; pendingInfo = LayoutInfo { listOf(ValuePair(8, SizeBounds(1)), ValuePair(9, SizeBounds(2))) } }
        // queryItems(4) gives one request for each item the pending info lists, 8 and 9, and none
        // for 4 itself.
        assertEquals(listOf(8, 9), ServiceAdapter(state).queryItems(4).map { (it as Prefetcher.Request).index })
        prefetcher.runPending()
        assertEquals(setOf(4), state.pendingInfo.prefetchedLines)
    }

    @Test
    fun h5_remoteCallEventsAnimationParcelProvider() {
        val client = app.remote.RemoteClient("svc")
        client.onConnected(object : Binder() {
            // The fake service reads the parcel in the order the client writes it: interface
            // token, callback binder, an int, then the request.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("svc")
                seen.addAll(listOf((data.readStrongBinder() as app.remote.ResultCallbackBinder).source, code, data.readInt(), RemoteRequest.CREATOR.createFromParcel(data).data.getString("k")))
                reply!!.writeNoException()
                return true
            }
        })
        // accept sends the request through the client with code 3 and an int of 1, and the
        // callback's source is this task source.
        val source = app.tasks.TaskSource().also { ServiceAdapter(RemoteRequest(Bundle().apply { putString("k", "v") })).accept(client, it) }
        // Runs work inline, so the event is handled during dispatchEvent.
        val dispatcher = Dispatcher { it.run() }
        ServiceAdapter(app.work.EventDispatcher(app.glue.WorkHandle(dispatcher))).dispatchEvent(object : app.work.PersistedEvent {
            override fun getId() = "e"
            // Records whether the dispatcher still lists the event while it is being handled.
            override fun handle() { seen.add(dispatcher.pending.contains(this)) }
        })
        // true shows the event was pending while it was handled, and the empty list shows it was
        // removed afterwards.
        assertTrue(seen == listOf(source, 3, 1, "v", true) && dispatcher.pending.isEmpty())
        // A failure reported for the frame closes it.
        assertTrue(ImageFrame(5L, 4, 3).also { ServiceAdapter(it).onFailure(Exception()) }.closed)
        val value = AnimatedValue()
        val result = ServiceAdapter(app.anim.spec.MotionSpec(100)).animateValue(value, 50f, 0f, { seen.add(it) }, null) as AnimationResult
        // seen held five entries before, so 12 means the value callback ran seven times. The
        // animation reached 50 with end reason 1.
        assertEquals("1 50.0 50.0 12", "${result.endReason} ${value.value} ${result.endState.value} ${seen.size}")
        val parcel = Parcel.obtain()
        ServiceAdapter(parcel).run { writeLong((1L shl 32) or 14f.toRawBits().toLong()); writeLong(0L); writeLong((2L shl 32) or 1.5f.toRawBits().toLong()) }
        parcel.setDataPosition(0)
        // The longs come back as byte 1 with float 14, byte 0 alone for the all-zero long, and
        // byte 2 with float 1.5. The high half goes out as a byte and the low half as a float.
        assertEquals("1 14.0 0 2 1.5", List(5) { if (it == 1 || it == 4) parcel.readFloat() else parcel.readByte() }.joinToString(" "))
        val provider = ServiceAdapter(app.inject.ContextProvider(ctx()))
        // Each get builds a new ContextFactory over the same application context.
        assertTrue((provider.get() as ContextFactory).let { it.context === ctx() && it.kind == 7 && it !== provider.get() })
    }

    @Test
    fun h6_callbackAdapter() {
        val pending = app.concurrent.PendingResult()
        val outcome = app.models.Outcome(1, null)
        // With a Transformer, both apply and convert return the transformer's result unchanged.
        assertTrue(CallbackAdapter(0, Transformer { pending }).apply("x") === pending && CallbackAdapter(0, Transformer { outcome }).convert("x") === outcome)
        val holder = app.state.ValueHolder(null)
        val results = CallbackAdapter(0, holder)
        // The adapter reads holder.value on every result, so replacing the callback between calls
        // takes effect: 1 reaches the first callback and 2 the second.
        for (n in 1..2) results.also { holder.value = ValueCallback { seen.add("$n$it") } }.onResult(n)
        CallbackAdapter(5, app.auth.ResultHandler { seen.add("h$it") }).onSuccess(3)
        // onSuccess with a list of entries hands the process the item id, which gives "qid".
        CallbackAdapter(9, dispatch.LambdaDispatcher(0, dispatch.EnqueueProcess { seen.add("q$it") })).onSuccess(listOf(queue.QueuedEntry(queue.QueueItem("id"))))
        CallbackAdapter(1, app.events.EventHandler { seen.add("e$it") }).onSuccess(4)
        // Failures reach the callback as message text, and a missing message arrives as the string
        // "null".
        CallbackAdapter(0, ValueCallback { seen.add(it) }).run { onFailure(Exception()); onFailure(Exception("m")) }
        val live = app.camera2.ForwardingLiveData().apply { observers.add { seen.add("y$it") } }
        CallbackAdapter(0, live).onChanged(5)
        assertEquals(listOf("11", "22", "h3", "qid", "e4", "null", "m", "y5"), seen)
        assertEquals(2, app.handlers.StateRelay().also { CallbackAdapter(0, it).onStateChanged(StateUpdate(2, null)) }.last.state)
        val first = ChangeCallback { }
        ObserverRegistry.observers = listOf(first, "b", first)
        // unregister removes only the first occurrence and leaves the later duplicate.
        CallbackAdapter(0, first).unregister()
        assertEquals(listOf("b", first), ObserverRegistry.observers)
        // The registry is shared, so it is reset for the tests that follow.
        ObserverRegistry.observers = listOf<Any>()
        val view = app.widget.ContentEditText(ctx())
        view.setOnReceiveContentListener(arrayOf("image/*")) { _, payload -> seen.add(payload); null }
        val info = InputContentInfo(Uri.parse("content://c/1"), ClipDescription("img", arrayOf("image/png")), Uri.parse("https://l/1"))
        val args = Bundle().apply { putString("k", "v") }
        val key = "androidx.core.view.extra.INPUT_CONTENT_INFO"
        // Flag 1 runs first, so the last two payloads arrive in that order.
        for (flags in 1 downTo 0) assertTrue(CallbackAdapter(0, view).onCommitContent(InputContent(InputContentImpl(info)), flags, args))
        val (withFlag, without) = seen.takeLast(2).map { it as ContentInfo }
        // With the flag, the info travels in a different extras bundle, and the caller's args stay
        // untouched.
        assertTrue(withFlag.extras!!.getParcelable<InputContentInfo>(key) === info && !args.containsKey(key))
        // Without the flag, the caller's bundle is passed through as it is.
        assertSame(args, without.extras)
        // Source 2 is ContentInfo.SOURCE_INPUT_METHOD, and the link URI is carried over from the
        // InputContentInfo.
        assertEquals("2 https://l/1", "${without.source} ${without.linkUri}")
    }
}
