/*
 * Runs the school data sources, request helpers and small callbacks against a real HTTP server and
 * Robolectric's Android. Each test instance starts its own server with token t0k, registers the
 * school URL against the server's API URL in a directory, and shares one Ktor client; stop()
 * closes both after the test. The enrollment, QR code and app setup sources find the API through
 * that directory and authenticate with the token signIn leaves in the sign-in store, reporting
 * failures as DataErrorState, NoDataLoadedState or LoadResult.Error. Logs are read back through
 * ShadowLog, and the main looper is pumped through Robolectric's shadow.
 */
package jobs

import android.content.ComponentName
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.os.Looper
import android.util.Log
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Page
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import app.content2.JsonContentTypeMatcher
import app.content2.TypeRegistry
import app.http.body.BodyReader
import app.school.EnrollmentSource
import app.school.PersonQrCodeSource
import app.school.SchoolAppSetupSource
import app.service.ServiceAdapter
import app.service.SignInStore
import auth.TokenProvider
import composition.StateHolder
import contenttype.ContentTypeValue
import dataload.DataErrorState
import dataload.DataLoadParams
import dataload.DataLoadingState
import dataload.DataReadyState
import dataload.NoDataLoadedState
import datasource.EnrollmentListParams
import datasource.PersonQrCodeListParams
import datasource.SchoolAppSetupListParams
import directory.SchoolDirectoryEntry
import directory.SchoolDirectoryEntryDataSource
import editing.EditorController
import editing.EditorState
import editing.EditorStatus
import fetch.collectEventsOnMain
import global.GlobalContainer
import functions.ValueProvider
import intrinsics.ClassRefs
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteReadChannel
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import model.Enrollment
import model.EnrollmentRole
import model.PersonQrCode
import model.SchoolApp
import network.CallFactoryNetworkClient.Companion.executeRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import params.CommonListParams
import payloads.RequestData
import plugins.RequestFlags
import request.ClientCallKey
import request.RequestAttribute
import request.RequestBuilder
import runtime.LambdaBase
import runtime.ReportSeriesSerializer
import schoolserver.SchoolServerStandIn
import textinput.InputSession
import ui.compose.RescheduleWorkContinuation
import ui.compose.ScopedSuspendLambda
import ui.compose.TaskBase
import validation.ValidationHelper

/** The app's token provider after a sign-in with token (a sign-out for null), as the sign-in leaves it in the sign-in store. */
internal fun signIn(token: String?): TokenProvider = GlobalContainer.current.get(TokenProvider::class.java).also {
    (it as SignInStore).prefs.edit().putString("defaultGoogleSignInAccount", token?.let { "ann" }).putString("accessToken:ann", token).commit()
}

/** C1-C11: the school data sources against the stand-in school server, and the network helpers. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own server with an empty
     * store, and stop() closes it.
     */
    private val server = SchoolServerStandIn(0, "t0k")
    /**
     * Joined directly with endpoint names such as enrollment, as in the expected URL in c1.
     */
    private val api = server.apiUrl
    private val school = Url("http://school.test/")
    /**
     * Only this school URL is registered; a source pointed at any other school cannot resolve its
     * API, as networkRules shows with an IllegalStateException.
     */
    private val dir = SchoolDirectoryEntryDataSource().apply { putEntry(SchoolDirectoryEntry(school, Url(api))) }
    /**
     * Sends no token of its own; the sources authenticate with the token from signIn, but paging
     * only succeeds through client(true).
     */
    private val http = client(false)
    private val p = DataLoadParams()
    /**
     * e1 runs 2024-01-01 to 2024-06-30, e2 has no dates and e3 starts 2024-09-01 with no end; the
     * activeOnDay filters in c1 choose between them.
     */
    private val e1 = Enrollment("e1", "c1", "p1", EnrollmentRole.STUDENT, LocalDate(2024, 1, 1), LocalDate(2024, 6, 30))
    private val e2 = Enrollment("e2", "c1", "p2", EnrollmentRole.TEACHER)
    private val e3 = Enrollment("e3", "c2", "p1", EnrollmentRole.STUDENT, LocalDate(2024, 9, 1))
    /**
     * The second manifest URL has a non-ASCII character, used for the search in c4 and the charset
     * checks in c6.
     */
    private val apps = listOf(SchoolApp("a1"), SchoolApp("café"))

    @After
    fun stop() {
        server.close()
        http.close()
    }

    /**
     * With token true every request carries the bearer header through defaultRequest.
     */
    private fun client(token: Boolean) = HttpClient(CIO) {
        install(ContentNegotiation) { json() }
        if (token) defaultRequest { bearerAuth("t0k") }
    }

    /**
     * The default token matches the server; with null the sign-in store holds no token, and the
     * server answers 401.
     */
    private fun enrollments(c: HttpClient = http, token: String? = "t0k") =
        EnrollmentSource(school, dir, c, signIn(token), ValidationHelper())

    private fun appSetup(c: HttpClient = http) = SchoolAppSetupSource(school, dir, c, signIn("t0k"), ValidationHelper())

    /**
     * Decodes what the server holds under an endpoint name, in stored order.
     */
    private inline fun <reified T> stored(name: String) = server.storedItems(name).map { Json.decodeFromJsonElement<T>(it) }

    /**
     * Splits a parsed Ktor ContentType into the type, subtype and parameters that ContentTypeValue
     * takes.
     */
    private fun ctv(s: String) = ContentType.parse(s).run { ContentTypeValue(contentType, contentSubtype, parameters) }

    /**
     * Stores e1, e2 and e3 in that order; listings and pages return them in the same order.
     */
    private suspend fun storeAll() = enrollments().storeList(listOf(e1, e2, e3))

    @Test
    fun c1_enrollmentLoadList() = runBlocking {
        storeAll()
        val src = enrollments()
        // Empty params return all three.
        assertEquals(DataReadyState(listOf(e1, e2, e3)), src.loadList(p, EnrollmentListParams()))
        // Every filter at once: class c1, role STUDENT, person p1, active on 2024-03-01; e2 fails
        // on person and role and e3 on class, so only e1 is left.
        val all = EnrollmentListParams(CommonListParams(), "c1", EnrollmentRole.STUDENT, "p1", LocalDate(2024, 3, 1))
        assertEquals(DataReadyState(listOf(e1)), src.loadList(p, all))
        // On 2024-10-01 e1 has ended, e2 has no dates and e3 began in September, so e2 and e3
        // remain.
        assertEquals(DataReadyState(listOf(e2, e3)), src.loadList(p, EnrollmentListParams(activeOnDay = LocalDate(2024, 10, 1))))
        // Filters become query parameters on the endpoint URL.
        assertEquals("${api}enrollment?filterByPersonUid=p1", src.fetchEnrollmentData(EnrollmentListParams(filterByPersonUid = "p1")).toString())
        // Without a token the failure comes back as DataErrorState rather than as an exception.
        assertTrue(enrollments(token = null).loadList(p, EnrollmentListParams()) is DataErrorState)
    }

    @Test
    fun c2_enrollmentLoadByUid() = runBlocking {
        storeAll()
        // A known uid gives DataReadyState with that one enrollment; an unknown uid gives
        // NoDataLoadedState, not an error.
        assertEquals(DataReadyState(e2), enrollments().loadEnrollment(p, "e2"))
        assertEquals(NoDataLoadedState, enrollments().loadEnrollment(p, "none"))
    }

    @Test
    fun c3_pagingSources() = runBlocking {
        storeAll()
        val c = client(true)
        appSetup().storeList(apps)
        // listAsPagingSource returns a factory; each pages() call builds a new source.
        val pages = enrollments(c).listAsPagingSource(p, EnrollmentListParams())
        // Page size 2 from a null key: e1 and e2, no previous key, next key 2.
        assertEquals(Page(listOf(e1, e2), null, 2), pages().load(LoadParams(null, 2)))
        // From key 2 only e3 is left, so there is no next key, and the previous key is 2 - 2 = 0.
        assertEquals(Page(listOf(e3), 0, null), pages().load(LoadParams(2, 2)))
        // Both apps fit within 5, so neither key is set.
        assertEquals(Page(apps, null, null), appSetup(c).listAsPagingSource(p, SchoolAppSetupListParams())().load(LoadParams(null, 5)))
        c.close()
    }

    @Test
    fun c4_listAsFlow() = runBlocking {
        val qr = PersonQrCodeSource(school, dir, http, signIn("t0k"), ValidationHelper())
        val code = PersonQrCode("p1", "https://qr/p1")
        qr.storeList(listOf(code))
        appSetup().storeList(apps)
        // The flow emits DataLoadingState first, then the loaded list, and completes, which lets
        // toList return.
        assertEquals(listOf(DataLoadingState, DataReadyState(listOf(code))), qr.listAsFlow(p, PersonQrCodeListParams()).toList())
        // The search text matches only the second app, so drop(1) is expected.
        val one = SchoolAppSetupListParams(CommonListParams("café"))
        assertEquals(listOf(DataLoadingState, DataReadyState(apps.drop(1))), appSetup().listAsFlow(p, one).toList())
    }

    @Test
    fun c5_storeList() = runBlocking {
        storeAll()
        // Without a token the server refuses with 401 and e4 is never stored.
        enrollments(token = null).storeList(listOf(e3.copy(uid = "e4")))
        appSetup().storeList(apps)
        assertEquals(listOf(e1, e2, e3), stored<Enrollment>("enrollment"))
        assertEquals(apps, stored<SchoolApp>("schoolappsetup"))
        // Only debug lines under the data layer tag; each store logs its count, URL and status,
        // prefixed with the source class name.
        val lines = ShadowLog.getLogsForTag("RespectDatalayerTag").filter { it.type == Log.DEBUG }.map { it.msg }
        assertEquals(listOf("stored 3 to ${api}enrollment: 204 No Content", "stored 1 to ${api}enrollment: 401 Unauthorized")
            .map { "EnrollmentSource: $it" }, lines)
    }

    @Test
    fun c6_bodyReader() = runBlocking {
        appSetup().storeList(apps)
        val ok = http.get("${api}schoolappsetup") { bearerAuth("t0k") }
        // Decoded with ISO_8859_1, the JSON body still shows the non-ASCII name intact.
        assertEquals("""[{"appManifestUrl":"a1"},{"appManifestUrl":"café"}]""", BodyReader.readBodyAsText(ok, Charsets.ISO_8859_1))
        // requestOf gives back the very request object of the call.
        assertSame(ok.call.request, BodyReader.requestOf(ok))
        // An unknown endpoint answers with a plain No endpoint text naming the path.
        val missing = http.get("${api}café") { bearerAuth("t0k") }
        assertEquals("No endpoint café", BodyReader.readBodyAsText(missing, Charsets.UTF_8))
        // For this body the charset argument decides the result: the two UTF-8 bytes of é read as
        // ISO_8859_1 become two characters.
        assertEquals("No endpoint cafÃ©", BodyReader.readBodyAsText(missing, Charsets.ISO_8859_1))
    }

    @Test
    fun networkRules() = runBlocking {
        storeAll()
        val src = enrollments()
        val first = src.loadList(p, EnrollmentListParams()) as DataReadyState
        // A second identical load returns the same list instance, not a new copy.
        assertSame(first.data, (src.loadList(p, EnrollmentListParams()) as DataReadyState).data)
        // Paging through the token-less client ends in LoadResult.Error instead of throwing.
        assertTrue(src.listAsPagingSource(p, EnrollmentListParams())().load(LoadParams(null, 2)) is LoadResult.Error)
        val other = PersonQrCodeSource(Url("http://other.test/"), dir, http, signIn("t0k"), ValidationHelper())
        // For a school missing from the directory, the flow still emits DataLoadingState first,
        // then an error state holding an IllegalStateException.
        val states = other.listAsFlow(p, PersonQrCodeListParams()).toList()
        assertEquals(DataLoadingState, states[0])
        assertTrue((states[1] as DataErrorState).error is IllegalStateException)
    }

    @Test
    fun c7_requestBuilderTakeFrom() {
        val key = AttributeKey<String>("k")
        val src = RequestBuilder().apply {
            url.takeFrom("http://h/a?x=1")
            method = HttpMethod.Post
            headers.append("A", "2")
            attributes.put(key, "v")
        }
        val dst = RequestBuilder().apply {
            url.takeFrom("http://old/")
            headers.append("A", "1")
            putAttribute(RequestAttribute("old"))
        }
        // Copies url and method, shares the execution context, appends headers after dst's own and
        // carries attributes over.
        dst.takeFrom(src)
        assertEquals("http://h/a?x=1", dst.url.buildString())
        assertEquals(HttpMethod.Post, dst.method)
        assertSame(src.executionContext, dst.executionContext)
        // Headers are appended, so dst keeps its 1 ahead of the copied 2.
        assertEquals(listOf("1", "2"), dst.headers.getAll("A"))
        assertEquals("v", dst.attributes[key])
        // dst's own ClientCallKey entry does not survive a takeFrom from a builder that has none.
        assertNull(dst.attributes.getOrNull(ClientCallKey))
        src.putAttribute(RequestAttribute("c"))
        dst.takeFrom(src)
        // Once src holds a RequestAttribute, takeFrom carries it over under ClientCallKey.
        assertEquals(RequestAttribute("c"), dst.attributes[ClientCallKey])
    }

    @Test
    fun c8_callFactoryExecuteRequest() = runBlocking {
        val client = OkHttpClient()
        val url = "${api}personqrcode"
        val auth = mapOf("Authorization" to listOf("Bearer t0k"))
        val json = """[{"personGuid":"p1","qrCodeUrl":"u"}]"""
        // A POST of a JSON array with the bearer header is accepted with 204.
        assertEquals(204, executeRequest(client, RequestData(url, "POST", auth, json.toByteArray())) { it.code })
        // The default method reads the stored array back as the body bytes.
        assertEquals(json, executeRequest(client, RequestData(url, headers = auth)) { String(it.body) })
        // Without the header, the 401 comes back as a code, not as an exception.
        assertEquals(401, executeRequest(client, RequestData(url)) { it.code })
        // Once the server is closed, the call fails with IOException.
        server.close()
        assertTrue(runCatching { executeRequest(client, RequestData(url)) { it.code } }.exceptionOrNull() is IOException)
    }

    @Test
    fun c9_collectEventsOnMain() {
        val onMain = mutableListOf<Boolean>()
        val main = Looper.getMainLooper()
        val job = GlobalScope.launch(Dispatchers.IO) {
            // collectEventsOnMain returns a function of the scope; each collected value is handled
            // while the current looper is the main looper.
            collectEventsOnMain(flowOf(1, 2)) { onMain += Looper.myLooper() == main }(this)
        }
        // Robolectric runs main-looper work only when the test idles it, so the loop keeps pumping
        // it until the IO job completes.
        while (!job.isCompleted) shadowOf(main).idle()
        assertEquals(listOf(true, true), onMain)
    }

    @Test
    fun c10_suspendLambdas() {
        var changes = 0
        val task = TaskBase().apply {
            active = true
            inputSession = InputSession()
            onChange = object : LambdaBase(0), ValueProvider {
                override fun produce(): Any? = changes++
            }
        }
        // Built from a task, invoking it deactivates the task, closes its input session and calls
        // onChange once, which produce counts.
        RescheduleWorkContinuation(task, false, null, 0).invoke(null, null)
        assertFalse(task.active || task.inputSession.isOpen)
        assertEquals(1, changes)
        val rb = RequestBuilder()
        // The flag form stores under FLAG_KEY a function that yields the given true.
        RescheduleWorkContinuation(true, null).invoke(rb, null)
        assertTrue(rb.attributes[RequestFlags.FLAG_KEY]())
        val editor = EditorController()
        // With an ACTIVE editor state and k 2, the editor ends up disabled.
        RescheduleWorkContinuation(StateHolder(EditorState(EditorStatus.ACTIVE, editor)), false, null, 2).invoke(null, null)
        assertFalse(editor.isEnabled)
        val ctx = RuntimeEnvironment.getApplication()
        val receiver = ComponentName(ctx, RescheduleReceiver::class.java)
        // The context form enables or disables RescheduleReceiver in the package manager according
        // to the boolean it is invoked with.
        val toggle = RescheduleWorkContinuation(ctx, null)
        toggle.invoke(true, null)
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, ctx.packageManager.getComponentEnabledSetting(receiver))
        toggle.invoke(false, null)
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, ctx.packageManager.getComponentEnabledSetting(receiver))
        val serializer = ReportSeriesSerializer()
        // Invoked with a serializer it marks it completed; with 3 and a builder the result is
        // null.
        ScopedSuspendLambda(serializer, null).invoke(null, null, null)
        assertTrue(serializer.completed)
        assertNull(ScopedSuspendLambda(3, null).invoke(rb, null, null))
    }

    @Test
    fun c11_contentTypes() {
        val types = listOf("application/json", "application/vnd.api+json; charset=utf-8", "text/plain")
        // Matches application/json and a +json suffix type with parameters, but not text/plain.
        assertEquals(listOf(true, true, false), types.map { JsonContentTypeMatcher.INSTANCE.matches(ctv(it)) })
        val adapter = ServiceAdapter(app.http.ContentType.parse("application/*"))
        assertEquals(listOf(true, true, false), types.map { adapter.matches(app.http.ContentType.parse(it)) })
        // The registry's supported types are exactly these six classes, compared as ClassRefs.
        val expected = listOf(InputStream::class.java, ByteArray::class.java, String::class.java, HttpStatusCode::class.java,
            ByteReadChannel::class.java, OutgoingContent::class.java).map { ClassRefs.of(it) }.toSet()
        assertEquals(expected, TypeRegistry().supportedTypes)
    }
}
