/*
 * Runs the screens' view models and tasks through three entry points, SuspendStateMachine,
 * SuspendTask and LambdaDispatcher, each picking the step from its integer, and then reads back
 * their state flows, navigation channels, event replay caches and repositories. The fixtures are
 * built per test instance: a server with token tk, a Ktor client, a directory mapping the school
 * URL to that server, and AppRepositories whose enrollments go through an EnrollmentSource over
 * HTTP. Steps that post to the main looper are followed by idle(), steps that wait on HTTP are
 * polled with until(), and collectors that must see later changes are started with go(). A
 * finished step leaves its result in state, events or the repositories, which nav and last pick
 * out.
 */
package jobs

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import app.content.*
import app.report.model.FilterResult
import app.school.EnrollmentSource
import app.strings.*
import app.tasks.SuspendTask
import assign.*
import assignments.AssignmentEditorViewModel
import auth.*
import classes.*
import close.CloseTask
import content.ContentItem
import curriculum.*
import data.*
import database.ConnectionPool
import database.Database
import database.DatabaseConnectionManager
import dataload.DataReadyState
import detail.DetailTask
import directory.*
import dispatch.LambdaDispatcher
import enrollments.EnrollmentEditorViewModel
import errors.ErrorEvent
import errors.ErrorTask
import exit.ExitHost
import filter.*
import filters.ReportFilter
import groups.GroupEditorViewModel
import imports.ImportTask
import indicators.IndicatorListViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import joinlink.JoinLinkState
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.*
import kotlinx.serialization.json.Json
import load.LoadTask
import loading.LoadRequest
import login.*
import manifest.ManifestLinkState
import mapping.CurriculumMapping
import messages.*
import model.*
import navigation.*
import org.jetbrains.compose.resources.StringResource
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import overview.*
import painting.ImageState
import password.*
import pending.*
import people.*
import profile.*
import profiles.ProfileSnapshot
import qrcode.*
import queries.QueryFilter
import quota.QuotaHost
import records.*
import reload.ReloadTask
import report.ReportHost
import reportmodel.*
import requests.QueryRequest
import results.UnitResult
import school.SchoolTask
import schools.*
import schools.SchoolServer
import schoolserver.SchoolServerStandIn
import screens.ContentViewModel
import search.*
import services.MemoryQueryService
import session.*
import strings.ComposeStringLiteral
import sync.SyncTask
import targets.LinkTarget
import teacher.TeacherTask
import text.*
import textselection.*
import users.*
import validation.ValidationHelper
import viewmodel.BaseViewModel
import viewport.ViewportState
import world.respect.shared.viewmodel.manageuser.profile.ProfileType

/** D1-D13: the screens' view models and tasks, run through the first commit's state machines and dispatchers. */
@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest {
    /**
     * A new server and client per test instance, both closed in end().
     */
    private val server = SchoolServerStandIn(0, "tk")
    private val http = HttpClient(CIO) { install(ContentNegotiation) { json() } }
    private val school = Url("http://s.test/")
    private val dir = SchoolDirectoryEntryDataSource().apply { putEntry(SchoolDirectoryEntry(school, Url(server.apiUrl))) }
    /**
     * Enrollments saved through repos go over HTTP to the server, so d1 and d9 read the server's
     * stored items to see them.
     */
    private val repos = AppRepositories(EnrollmentSource(school, dir, http, signIn("tk"), ValidationHelper()))
    /**
     * The school context given to DataTask and SchoolTask; its server URL reappears in the events
     * they emit.
     */
    private val ctx = SchoolContext(SchoolServer("https://s.test"), SchoolRecord(null, RecordEntry("Old")))
    /**
     * A getter, so each read builds a new ResourceValue for the required-field message; assertions
     * compare it by equality.
     */
    private val rq get() = ResourceValue(StringResources.getRequired())
    /**
     * A valid profile whose fields d8 breaks one at a time; its related list starts as u9.
     */
    private val ann = UserRecord("u1", "Ann", "Lee", "ann@x.org", "+44 20 7946 0958", LocalDate.parse("2000-01-01"), UserRole.STUDENT, listOf("u9"))

    @After
    fun end() {
        server.close()
        http.close()
    }

    /**
     * Forces a lazily held string resource so expected error texts use the same resource the code
     * uses.
     */
    private fun e(l: Lazy<*>) = l.value as StringResource
    /**
     * Runs one step to completion on the calling thread.
     */
    private fun ssm(a: Any?, b: Any?, k: Int) = runBlocking { SuspendStateMachine(a, b, k)() }
    /**
     * Starts undispatched, so the step runs until its first suspension before go returns;
     * collectors are therefore subscribed before the test changes what they watch.
     */
    private fun CoroutineScope.go(a: Any?, b: Any?, k: Int) = launch(start = CoroutineStart.UNDISPATCHED) { SuspendStateMachine(a, b, k)() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Runs step k of a task object, then drains the main looper so posted state and events are in
     * place.
     */
    private fun task(t: Any, k: Int) = SuspendTask(0, t, Any::class.java, "", "", 0, 0, k).invoke().also { idle() }
    /**
     * Takes one pending navigation event without suspending and consumes it; null when none is
     * queued.
     */
    private fun nav(vm: BaseViewModel) = vm.navigation.events.tryReceive().getOrNull()
    /**
     * The last replayed event, unwrapped to its destination when it is a NavigateEvent; null when
     * nothing was emitted.
     */
    private fun last(e: SharedFlow<*>) = e.replayCache.lastOrNull().let { (it as? NavigateEvent)?.destination ?: it }
    private fun until(c: () -> Boolean) {
        // Up to 500 rounds of checking, idling and sleeping 10 ms, about five seconds, before
        // failing; used where the step waits on real HTTP.
        repeat(500) { if (c()) return; idle(); Thread.sleep(10) }
        fail()
    }

    /**
     * An enrollment edit whose end is fixed at 2024-06-30; a start of 2024-01-01 saves, while
     * 2024-07-01 comes after the end and fails the date order check.
     */
    private fun classTask(start: String) = ClassTask(EnrollmentEditRoute(null, "g1", "p1", "t1"), repos, ClassState(DataReadyState(
        ClassRecord("e1", null, "g1", "p1", EnrollmentRole.STUDENT, LocalDate.parse(start), "passed", LocalDate.parse("2024-06-30")))))

    @Test
    fun d1_saveAndNavigate() {
        // Taken before saving, so an updatedAt at or after it shows that the save stamps the
        // record.
        val t0 = Clock.System.now()
        val a = AssignmentEditorViewModel(AssignmentEditRoute(null), repos)
        // Step 2 saves the assignment under the id the view model made for a new route.
        ssm(a, Assignment(a.itemId, "Essay"), 2)
        assertTrue(repos.assignments[a.itemId]!!.updatedAt >= t0)
        // A new item navigates to its detail route, carrying the edit route it came from.
        assertEquals(Navigate(AssignmentRoute(a.itemId), AssignmentEditRoute(null)), nav(a))
        val g = GroupEditorViewModel(GroupEditRoute(null), repos)
        ssm(g, Group(g.itemId, "7B"), 14)
        assertEquals(Group(g.itemId, "7B"), repos.groups[g.itemId])
        assertEquals(Navigate(GroupRoute(g.itemId), GroupEditRoute(null)), nav(g))
        // Saving an existing id navigates back instead.
        val old = AssignmentEditorViewModel(AssignmentEditRoute("x"), repos).also { ssm(it, Assignment("x", "E"), 2) }
        assertEquals(NavigateBack(), nav(old))
        val c = classTask("2024-01-01")
        // Step 18 saves over HTTP away from the test thread, so the navigation event is awaited
        // with until.
        task(c, 18)
        var n: Any? = null
        until { n = nav(c); n != null }
        assertEquals(Navigate(EnrollmentRoute("g1", "p1", "t1"), c.args), n)
        // The stored enrollment carries the class record's uid, group, person, role and dates.
        val stored = Json.decodeFromJsonElement(Enrollment.serializer(), server.storedItems("enrollment").single())
        assertEquals(Enrollment("e1", "g1", "p1", EnrollmentRole.STUDENT, LocalDate(2024, 1, 1), LocalDate(2024, 6, 30)), stored)
        // A school absent from the directory makes the save fail, and no navigation follows.
        val failing = AppRepositories(EnrollmentSource(Url("http://other.test/"), dir, http, signIn("tk"), ValidationHelper()))
        val e = EnrollmentEditorViewModel(EnrollmentEditRoute("e1", "g1", "p1", null), failing).also { ssm(it, stored, 18) }
        assertNull(nav(e))
    }

    /**
     * Seeds person p1 with the given email, gives the view model one known credential pair and a
     * preset error in its state, and runs step 13.
     */
    private fun password(email: String?, current: String, new: String): Pair<ChangePasswordViewModel, MessageQueue> {
        runBlocking { repos.persons.save(listOf(Person("p1", "Ann", "Lee", Gender.FEMALE, email = email))) }
        val m = MessageQueue()
        val vm = ChangePasswordViewModel(ChangePasswordRoute("p1"), repos, GivenCredentialsAuthenticator(listOf(SignInCredentials("ann@x.org", "old"))),
            LengthPasswordValidator(), Pbkdf2PasswordHasher(), m, ChangePasswordState(current, new, error = ResourceText(e(StringResources2.saved))))
        runBlocking { SuspendStateMachine(vm, 13)() }
        return vm to m
    }

    @Test
    fun d2_changePassword() {
        // The new password has spaces around it; the hash below is made from the trimmed text.
        val (vm, m) = password("ann@x.org", "old", " newpass1 ")
        val saved = repos.credentials["p1"]!!
        // Hashing the trimmed text with the person id and the stored salt reproduces the stored
        // credential.
        assertEquals(Pbkdf2PasswordHasher().hash("newpass1", "p1", saved.salt), saved)
        assertEquals(listOf(Message(ResourceText(e(StringResources2.saved)))), m.messages.value)
        assertEquals(NavigateBack(), nav(vm))
        // Afterwards the state keeps both typed fields, and the preset error is gone.
        assertEquals(ChangePasswordState("old", " newpass1 "), vm.state.value)
        password("ann@x.org", "old", "newpass1")
        // A second change draws a new salt.
        assertNotEquals(saved.salt, repos.credentials["p1"]!!.salt)
    }

    @Test
    fun d2_changePasswordErrors() {
        val wrong = ResourceText(e(ComposeStrings.invalidPassword))
        // A wrong current password and a person without an email both give the invalid password
        // error, with no navigation.
        for ((mail, cur) in listOf("ann@x.org" to "bad", null to "old")) {
            val vm = password(mail, cur, "newpass1").first
            assertEquals(ChangePasswordState(cur, "newpass1", currentPasswordError = wrong), vm.state.value)
            assertNull(nav(vm))
        }
        // Trimmed, short is below the minimum, so only the new password error is set and no
        // credential is saved.
        val short = password("ann@x.org", "old", " short ").first
        assertEquals(ChangePasswordState("old", " short ", newPasswordError = ResourceText(e(StringKeys.passwordMustBeAtLeast))), short.state.value)
        assertNull(repos.credentials["p1"])
        assertNull(nav(short))
    }

    @Test
    fun d3_personEditorStart() {
        // A person with one active role of the given kind.
        fun staff(r: Role) = Person("t1", "Tom", "Ng", Gender.MALE, listOf(PersonRole(true, r, null, null)))
        val vm = PersonEditorViewModel(PersonEditRoute(null), repos)
        // Step 17 takes the session store and the editor; for a new person under a teacher session
        // it offers a blank student and three roles.
        ssm(SessionStore(Session(staff(Role.TEACHER))), vm, 17)
        val blank = Person(vm.newPersonId, "", "", Gender.UNSPECIFIED, listOf(PersonRole(true, Role.STUDENT, null, null)))
        assertEquals(PersonEditorState(Success(listOf(blank)), listOf(Role.STUDENT, Role.PARENT, Role.TEACHER), true, true), vm.state.value)
        runBlocking { repos.persons.save(listOf(staff(Role.TEACHER))) }
        // Editing with no session offers only the role from the route and loads the saved teacher
        // version.
        val edit = PersonEditorViewModel(PersonEditRoute("t1", Role.PARENT), repos).also { ssm(SessionStore(), it, 17) }
        assertEquals(PersonEditorState(Success(listOf(staff(Role.TEACHER))), listOf(Role.PARENT)), edit.state.value)
        runBlocking { repos.persons.save(listOf(staff(Role.PARENT))) }
        // The copied saved state supplies the teacher version of the person even though the
        // repository now holds the parent version.
        val again = PersonEditorViewModel(PersonEditRoute("t1"), repos).apply { savedState.putAll(edit.savedState) }
        // A site administrator may assign four roles, and a system administrator five.
        ssm(SessionStore(Session(staff(Role.SITE_ADMINISTRATOR))), again, 17)
        val all = listOf(Role.STUDENT, Role.PARENT, Role.TEACHER, Role.SITE_ADMINISTRATOR)
        assertEquals(PersonEditorState(Success(listOf(staff(Role.TEACHER))), all, true), again.state.value)
        ssm(SessionStore(Session(staff(Role.SYSTEM_ADMINISTRATOR))), again, 17)
        assertEquals(all + Role.SYSTEM_ADMINISTRATOR, again.state.value.roles)
    }

    @Test
    fun d4_search() = runBlocking {
        val ds = AppDataSources(repos.persons)
        repos.persons.save(listOf(Person("a", "Ann", "Lee", Gender.FEMALE), Person("b", "Bob", "Ray", Gender.MALE)))
        val vm = SearchViewModel(ds)
        // The query AN matches the first person without regard to case; go keeps the search
        // collecting.
        val j = go("AN", vm, 20)
        assertEquals(SearchState(Success(listOf(Person("a", "Ann", "Lee", Gender.FEMALE))), true), vm.state.value)
        // A later save that also matches appears after one yield, with no new search step.
        repos.persons.save(listOf(Person("c", "Dan", "Lo", Gender.MALE)))
        yield()
        assertEquals(listOf("a", "c"), (vm.state.value.results as Success).data.map { (it as Person).guid })
        j.cancel()
        // A blank query must not reach search, so this wrapper throws if it does.
        val blank = SearchViewModel(object : DataSources by ds {
            override fun search() = throw AssertionError()
        })
        SuspendStateMachine(" ", blank, 20)()
        // The blank query yields an empty success with the flag off.
        assertEquals(SearchState(Success(emptyList<Any>()), false), blank.state.value)
    }

    @Test
    fun d5_links() {
        val ds = AppDataSources(repos.persons).apply {
            addLink("https://s.test/j/1", LinkTarget("https://s.test"))
            addManifest("https://s.test/m.json", "{}")
        }
        // Step 22 trims the link text, finds the registered join link and navigates to its route.
        val join = LoginTask(ds, LoginState(" https://s.test/j/1 ")).also { task(it, 22) }
        assertEquals(Navigate(LinkRoute("https://s.test/j/1")), nav(join))
        // An unregistered link leaves an invalidUrl error in the state.
        val bad = LoginTask(ds, LoginState("https://s.test/j/2")).also { task(it, 22) }
        assertEquals(JoinLinkState(ResourceText(e(ComposeStrings.invalidUrl))), bad.mutableState.value)
        // Step 29 opens the registered manifest; the other two cases end with the same invalidUrl
        // error and no navigation.
        for ((url, k) in listOf("https://s.test/m.json" to 29, "nope" to -1, "https://s.test/x.json" to 99)) {
            val m = ErrorTask(ds).apply { mutableState.value = ManifestLinkState(url) }
            task(m, k)
            val ok = url.endsWith("m.json")
            assertEquals(if (ok) Navigate(ManifestRoute(url, null)) else null, nav(m))
            assertEquals(ManifestLinkState(url, if (ok) null else ResourceText(e(ComposeStrings.invalidUrl))), m.state.value)
        }
    }

    @Test
    fun d6_serviceRequests() {
        val svc = MemoryQueryService(listOf("Alpha", "beta", "Graph"))
        // Steps 3, 5 and 8 take the text directly and the rest a QueryRequest; each matches PH
        // without regard to case, so beta is left out.
        for (k in 3..11) assertEquals(listOf("Alpha", "Graph"), ssm(svc, if (k in listOf(3, 5, 8)) "PH" else QueryRequest(QueryFilter("PH")), k))
    }

    @Test
    fun d7_collectorsAndWaits() = runBlocking {
        val store = SessionStore()
        val ov = OverviewViewModel()
        val pr = ProfileViewModel()
        val seen = mutableListOf<Any?>()
        val vp = ViewportState(3)
        val host = RequestHost()
        val req = PendingRequest("q")
        // All four collectors start before any change, so each sees the later updates.
        val jobs = listOf(go(store, ov, 1), go(store, pr, 12), go(vp, { v: Any? -> seen.add(v) }, 15), go(host, req, 21))
        val t = Person("t", "Tom", "Ng", Gender.MALE, listOf(PersonRole(true, Role.TEACHER, null, null)))
        store.setSession(Session(t))
        // The viewport moves from 3 to 5, which the collector records in order.
        vp.firstVisibleItemIndex = 5
        assertSame(req, host.current.value)
        // Completing the pending request clears host.current and lets step 21 finish.
        req.result.complete(1)
        // Gives the collectors time to run before the checks.
        delay(100)
        assertEquals(OverviewState(t, true), ov.state.value)
        assertEquals(t, pr.person.value)
        assertEquals(listOf(3, 5), seen)
        assertNull(host.current.value)
        assertTrue(jobs[3].isCompleted)
        jobs.forEach(Job::cancel)
        val img = ImageState()
        // Step 16 collects the load flow and keeps its last value together with the target.
        SuspendStateMachine(img, LoadRequest("u", flowOf("loading", "done")), 16)()
        assertEquals("u" to "done", img.target to img.loadState.value)
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TextView(act).also(act::setContentView)
        idle()
        val sel = TextSelection(2, 5)
        val am = ActionModeHost(view, sel)
        // Step 19 waits until the action mode is finished; the selection start is then 5, the old
        // end.
        val j19 = go(am, MenuItems(listOf()), 19)
        am.actionMode!!.finish()
        yield()
        assertTrue(j19.isCompleted)
        assertEquals(5, sel.start)
    }

    /**
     * Runs step 2, the save, on a profile with one related user.
     */
    private fun profile(u: UserRecord) = SessionViewModel(initial = ScreenState(u, listOf(UserRecord("u2")), true)).also { task(it, 2) }

    @Test
    fun d8_profileSave() {
        val vm = SessionViewModel(initial = ScreenState(ann, listOf(UserRecord("u2")), true))
        // Saved state holds u9 linked back to u1; the save drops that link, since u1's related
        // list becomes u2.
        vm.savedState["initstate"] = Json.encodeToString(listOf(UserRecord("u9", relatedUids = listOf("u1"))))
        task(vm, 2)
        val saved = ann.copy(relatedUids = listOf("u2"))
        assertEquals(saved, vm.people["u1"])
        assertEquals(UserRecord("u9"), vm.people["u9"])
        // The state is marked saved, and a BackEvent carries the saved profile.
        assertEquals(ScreenState(saved, listOf(UserRecord("u2")), true, saved = true), vm.state.value)
        assertEquals(BackEvent(saved), last(vm.events))
    }

    @Test
    fun d8_profileFieldErrors() {
        // Each broken field fills exactly one error slot, and nothing is saved.
        fun errors(u: UserRecord) = profile(u).run {
            assertNull(people["u1"])
            state.value.run { listOf(firstNameError, emailError, roleError, phoneError, nameError) }
        }
        assertEquals(listOf(rq, null, null, null, null), errors(ann.copy(firstName = " ")))
        assertEquals(listOf(null, ResourceValue(e(ComposeStrings.invalidEmail)), null, null, null), errors(ann.copy(email = "ann@x")))
        assertEquals(listOf(null, null, rq, null, null), errors(ann.copy(role = UserRole.UNSPECIFIED)))
        // A two-digit phone number is rejected as invalid input.
        assertEquals(listOf(null, null, null, ResourceValue(e(ComposeStrings.invalidInput)), null), errors(ann.copy(phoneNumber = "12")))
        // A birth date in the future gets the future date error in the last slot.
        assertEquals(listOf(null, null, null, null, ResourceValue(e(ComposeStringLiteral.futureDate))), errors(ann.copy(birthDate = LocalDate.parse("2999-01-01"))))
    }

    @Test
    fun d9_fieldChecksThenAct() {
        // Each pass runs four tasks with blank and then filled text: blank sets the required error
        // and emits nothing, filled emits or saves.
        for (text in listOf(" ", "New")) {
            val blank = text.isBlank()
            val d = DataTask(ctx, DataState(text)) { null }.also { task(it, 4) }
            assertEquals(if (blank) rq else null, d.state.value.textError)
            // The filled case emits a school event whose JSON record holds the new name.
            val ev = last(d.events) as SchoolEvent?
            assertEquals(if (blank) null else SchoolRecord(null, RecordEntry("New")), ev?.let { Json.decodeFromString<SchoolRecord>(it.record) })
            val p = ProfileTask(ProfileState(rq, text)).also { task(it, 7) }
            assertEquals(ProfileState(if (blank) rq else null, text), p.state.value)
            assertEquals(if (blank) null else text, p.saved.value)
            val map = CurriculumMapping(1, text)
            val c = CurriculumTask(initial = CurriculumState(map)).also { task(it, 8) }
            assertEquals(CurriculumState(map, if (blank) rq else null), c.state.value)
            // The curriculum save emits a cache event keyed saved_curriculum_mapping and then a
            // cache clear.
            assertEquals(if (blank) null else SaveCurriculumEvent("saved_curriculum_mapping", map), last(c.cacheStore.events))
            assertEquals(if (blank) null else ClearCacheEvent(), last(c.events))
            val r = FilterResult(1, "s", "c", text)
            val f = FilterTask(initial = FilterState(r)).also { task(it, 28) }
            // The filter save emits its result under report_filter_result.
            assertEquals(if (blank) null else SaveCurriculumEvent("report_filter_result", r), last(f.cacheStore.events))
        }
        val late = classTask("2024-07-01").also { task(it, 18) }
        // A start after the end date gives the date order error.
        assertEquals(ResourceValue(e(ComposeStringLiteral.dateOrder)), late.state.value.error)
        val login = LoginTask(AppDataSources(repos.persons), LoginState(" ")).also { task(it, 22) }
        // A blank username gives the empty username error.
        assertEquals(LoginState(" ", ResourceValue(e(ComposeStrings.emptyUsername))), login.base.state.value)
        // None of these failing steps stores an enrollment or navigates.
        assertTrue(server.storedItems("enrollment").isEmpty() && nav(late) == null && nav(login) == null)
    }

    @Test
    fun d10_navigationEvents() {
        val detail = DetailTask(SchoolEvent("{}", "https://s.test")) { null }
        val login = LoginTask(AppDataSources(repos.persons), LoginState())
        val report = ReportHost()
        // Each case pairs a step with the host it runs on and the last event it must leave.
        val cases = listOf(Triple(1, QuotaHost(), BackEvent(null)), Triple(5, DataTask(ctx) { null }, RefreshEvent), Triple(9, report, ShowHelpEvent),
            Triple(10, report, ResetEvent(null, null)), Triple(17, ExitHost(), ExitEvent), Triple(20, SchoolTask(ctx) { null }, OpenSchoolEvent("https://s.test")),
            Triple(23, login, ShowSettingsEvent), Triple(25, detail, SchoolTabRoute("https://s.test", "{}")), Triple(27, detail, RefreshEvent))
        for ((k, host, dest) in cases) {
            task(host, k)
            // LoginTask keeps its own events; the other hosts are EventsViewModel instances.
            assertEquals(dest, last(if (host is LoginTask) host.events else (host as launcher.EventsViewModel).events))
        }
        val indicators = IndicatorListViewModel()
        // Dispatcher 2 on the indicator list navigates to the route of the item's uid.
        LambdaDispatcher(2, indicators).invoke(SeriesVisualType("i1", "Attendance"))
        assertEquals(IndicatorRoute("i1"), indicators.navigator.poll()!!.destination)
    }

    @Test
    fun d11_launches() {
        val load: suspend () -> Any? = { "ok" }
        // Each of these steps runs the loader and stores its result in loaded.
        for ((k, vm) in listOf(3 to DataTask(ctx, loader = load), 6 to ImportTask(load), 11 to SyncTask(load), 13 to LoadTask(load), 14 to AssignTask(load),
            15 to AssignmentTask(load), 16 to ReloadTask(load), 19 to SchoolTask(ctx, load))) {
            task(vm, k)
            assertEquals("ok", vm.loaded.value)
        }
        // Step 0 sets the teacher profile type, and step 12 closes with a BackEvent without a
        // value.
        assertEquals(ProfileType.TEACHER, TeacherTask().also { task(it, 0) }.profileType)
        assertEquals(BackEvent(null), last(CloseTask().also { task(it, 12) }.events))
        val snap = ProfileSnapshot("p1", "Ann")
        // Step 26 passes the snapshot to the loader, which here returns it unchanged.
        val detail = DetailTask(SchoolEvent("{}", "https://s.test"), snap) { it }.also { task(it, 26) }
        assertSame(snap, detail.loaded.value)
        val reports = global.GlobalContainer.current.get(ReportSource::class.java)
        // The container's report source is saved to directly so that step 24 can load the report.
        runBlocking { (reports as reportdb.ReportDao).save(listOf(ReportSnapshot("r", null))) }
        val rec = RecordTask().apply { source = reports }
        task(rec, 24)
        assertEquals("r", ((rec.state.value as RecordState).report.dataOrNull as ReportSnapshot).title)
        val scope = CoroutineScope(Job())
        var closed = false
        // The pool holds one closeable that records being closed.
        val db = Database(scope, DatabaseConnectionManager(ConnectionPool().apply { add(AutoCloseable { closed = true }) }, null))
        task(db, 21)
        // Step 21 cancels the scope, closes the database and closes the pooled connection.
        assertTrue(!scope.isActive && !db.isOpen && closed)
    }

    @Test
    fun d12_qrCode() {
        fun scan(token: String?, url: String, source: QrLinkSource = SchoolLinkSource("https://s.test/")) =
            QrCodeViewModel(QrSession("s1", token), source, InMemoryGiftCodes(mapOf("GIFT" to "gift"))).apply { processQrCode(url); idle() }
        val handled = scan("tk", "https://s.test/j")
        // A link on the school's own host routes to the link route.
        assertEquals(LinkRoute("https://s.test/j") to QrCodeState(false, null, false), last(handled.events) to handled.state.value)
        val other = scan("tk", "https://else.test/")
        // A link elsewhere routes to the session route of s1.
        assertEquals(SessionRoute("s1") to QrCodeState(false, null, false), last(other.events) to other.state.value)
        val gift = scan(null, " GIFT ")
        // Without a token, the spaced text is trimmed and looked up as a gift code.
        assertEquals("gift" to QrCodeState(false, null, false), last(gift.events) to gift.state.value)
        // A throwing source puts its message in the state and emits an error event, but no
        // navigation.
        val failed = scan("tk", "x", { _, _ -> throw IllegalStateException("boom") })
        assertEquals(QrCodeState(false, "boom", false), failed.state.value)
        assertEquals(ErrorEvent(UiText("Failed to process QR code")), last(failed.errors.events))
        assertNull(last(failed.events))
    }

    @Test
    fun d13_stateUpdates() {
        val content = ContentViewModel()
        val item = ContentItem("Fractions", "https://s.test/c/1")
        // 16 selects the item and returns UnitResult.VALUE; the selection shows only after the
        // main looper runs.
        assertSame(UnitResult.VALUE, LambdaDispatcher(16, content).invoke(item))
        idle()
        assertSame(item, content.selectedItem.value)
        val members = DataReadyState(listOf("p1"))
        val cls = classtasks.ClassTask().apply { state.value = classtasks.ClassState(null, members) }
        // 21 replaces the first field of the class state and keeps the members.
        LambdaDispatcher(21, cls).invoke(DataReadyState("c1"))
        assertEquals(classtasks.ClassState(DataReadyState("c1"), members), cls.state.value)
        val rec = RecordTask().apply { state.value = RecordState(null, members, "T") }
        val f = ReportFilter(5, "age", ">", "7")
        // 29 copies the filter from the loaded report into the record state.
        LambdaDispatcher(29, rec).invoke(DataReadyState(ReportSnapshot("r", f)))
        assertEquals(RecordState(f, members, "T"), rec.state.value)
        // For a report without a filter, -1 installs ReportFilter(0, null, null, null) and keeps
        // the other fields.
        LambdaDispatcher(-1, rec).invoke(DataReadyState(ReportSnapshot("r", null)))
        assertEquals(RecordState(ReportFilter(0, null, null, null), members, "T"), rec.state.value)
    }
}
