/*
 * Runs one of many unrelated coroutine bodies, chosen by caseIndex, from a single suspend lambda
 * object. Each branch casts the two captured values to the types it expects and then does one of
 * these jobs: decoding a string resource record, collecting a flow into a collector, saving an
 * edited entity and navigating, running a service request, changing a password, showing a floating
 * action mode until it closes, publishing a pending request, or resolving a link. Apart from the
 * captures, the branches share no state. The caller must pair each index with captures of the
 * matching types, or the casts throw ClassCastException.
 */
@file:OptIn(ExperimentalEncodingApi::class)

package app.content

import android.os.Looper
import android.view.ActionMode
import androidx.compose.runtime.snapshotFlow
import assignments.AssignmentEditorViewModel
import auth.SignInCredentials
import collectors.LoadStateCollector
import common.dataOrNull
import common.generateSalt
import data.Failure
import data.FetchOptions
import data.Success
import enrollments.EnrollmentEditorViewModel
import groups.GroupEditorViewModel
import joinlink.JoinLinkViewModel
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.serialization.builtins.ListSerializer
import lambdas.PersonsRestored
import lambdas.ViewportAction
import loaders.PersonLoader
import loading.LoadRequest
import lookups.SearchQuery
import manifest.ManifestLinkState
import manifest.ManifestLinkViewModel
import messages.Message
import model.Assignment
import model.Enrollment
import model.Gender
import model.Group
import model.Person
import model.PersonRole
import model.Role
import navigation.AssignmentRoute
import navigation.EnrollmentRoute
import navigation.GroupRoute
import navigation.LinkRoute
import navigation.ManifestRoute
import navigation.Navigate
import navigation.NavigateBack
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.ResourceReader
import org.jetbrains.compose.resources.StringItem
import org.jetbrains.compose.resources.plural.PluralCategory
import overview.OverviewCollector
import overview.OverviewViewModel
import overview.SingleValueFlow
import painting.ImageState
import password.ChangePasswordViewModel
import pending.MenuItems
import pending.PendingRequest
import pending.RequestHost
import people.PersonEditorViewModel
import probes.ViewportProbe
import profile.ProfileCollector
import profile.ProfileViewModel
import queries.QueryFilter
import requests.CatalogRequest
import requests.DirectoryRequest
import requests.IndexRequest
import requests.ListingRequest
import requests.LookupRequest
import requests.RegistryRequest
import requests.SearchRequest
import resources.ErrorStrings
import resources.InfoStrings
import runnables.ShowActionMode
import search.SearchResultsCollector
import search.SearchViewModel
import services.CatalogService
import services.DirectoryService
import services.IndexService
import services.ListingService
import services.LookupService
import services.RegistryService
import services.SearchService
import session.Session
import session.SessionStore
import targets.LinkTarget
import text.ResourceText
import textselection.ActionModeCallback
import textselection.ActionModeConfig
import textselection.ActionModeHost
import textselection.ActionModeSession
import textselection.MenuAction
import util.errorTextOf
import util.parseLink
import util.textOf
import viewmodel.BaseViewModel
import viewport.ViewportState

/**
 * Most branches return Unit. The service branches 3 to 11 return whatever execute yields. Any
 * caseIndex outside 0 to 22 falls through to the manifest link branch.
 */
class SuspendStateMachine(var firstCapture: Any?, val secondCapture: Any?, val caseIndex: Int) : suspend () -> Any? {

    /**
     * This constructor leaves firstCapture null, so it only suits branches that read nothing but
     * secondCapture: the password change (13) and the manifest link fallback.
     */
    constructor(viewModel: BaseViewModel, caseIndex: Int) : this(null, viewModel, caseIndex)

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 reads a byte range of a resource file and turns it into plural, array or
                // plain string items.
                val reader = firstCapture as ResourceReader
                val item = secondCapture as ResourceItem
                // A record is "type|payload"; payload values are Base64 encoded.
                val parts = reader.readPart(item.path, item.offset, item.size).decodeToString().split('|')
                // split always yields at least one element, so firstOrNull is never null. A record
                // without '|' makes type and data both the whole record, which falls to the
                // plain-value branch. With more than one '|', data keeps only the final segment.
                val type = parts.firstOrNull()
                val data = parts.last()
                return when (type) {
                    "plurals" -> StringItem.Plurals(
                        data.split(",").associate { entry ->
                            val key = entry.substringBefore(':')
                            val value = entry.substringAfter(':')
                            // Keys match enum names regardless of case, so "one" resolves to ONE.
                            // An unknown key leaves category null and the !! below throws. With
                            // duplicate keys, associate keeps the last one.
                            val category = PluralCategory.entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
                            category!! to Base64.decode(value).decodeToString()
                        }
                    )
                    "string-array" -> StringItem.Array(data.split(",").map { Base64.decode(it).decodeToString() })
                    else -> StringItem.Value(Base64.decode(data).decodeToString())
                }
            }
            1 -> {
                (firstCapture as SessionStore).session.collect(OverviewCollector(secondCapture as OverviewViewModel, 2))
                return Unit
            }
            2 -> {
                val viewModel = firstCapture as AssignmentEditorViewModel
                val writer = viewModel.repositories.assignments()
                // updatedAt is stamped with the current instant before saving, so the stored copy
                // differs from the captured one.
                writer.save(listOf((secondCapture as Assignment).copy(updatedAt = Clock.System.now())))
                // A null args.id means a new assignment. After saving it, the screen opens the new
                // item's route, with the editor args as origin. Otherwise it simply goes back.
                if (viewModel.args.id == null) {
                    viewModel.navigation.tryEmit(Navigate(AssignmentRoute(viewModel.itemId), origin = viewModel.args))
                } else {
                    viewModel.navigation.tryEmit(NavigateBack())
                }
                return Unit
            }
            // Branches 3, 5 and 8 wrap a raw query string in a QueryFilter. The other service
            // branches pass a ready-made request straight through.
            3 -> return (firstCapture as ListingService).execute(ListingRequest(QueryFilter(secondCapture as String)))
            4 -> return (firstCapture as ListingService).execute(secondCapture as ListingRequest)
            5 -> return (firstCapture as CatalogService).execute(CatalogRequest(QueryFilter(secondCapture as String)))
            6 -> return (firstCapture as CatalogService).execute(secondCapture as CatalogRequest)
            7 -> return (firstCapture as LookupService).execute(secondCapture as LookupRequest)
            8 -> return (firstCapture as SearchService).execute(SearchRequest(QueryFilter(secondCapture as String)))
            9 -> return (firstCapture as DirectoryService).execute(secondCapture as DirectoryRequest)
            10 -> return (firstCapture as RegistryService).execute(secondCapture as RegistryRequest)
            11 -> return (firstCapture as IndexService).execute(secondCapture as IndexRequest)
            12 -> {
                (firstCapture as SessionStore).session.collect(ProfileCollector(secondCapture as ProfileViewModel, 1))
                return Unit
            }
            13 -> {
                val viewModel = secondCapture as ChangePasswordViewModel
                // Errors from an earlier attempt are cleared first, so only problems from this
                // attempt are shown.
                viewModel.mutableState.update {
                    it.copy(currentPasswordError = null, newPasswordError = null, error = null)
                }
                // If the person cannot be loaded, the branch returns quietly with the errors
                // already cleared.
                val person = viewModel.repositories.persons()
                    .fetch(FetchOptions(), viewModel.args.personId)
                    .dataOrNull() as Person? ?: return Unit
                try {
                    // Current-password check: the branch signs in with the person's email. A
                    // missing email throws inside the inner try, so it is reported as a wrong
                    // password just like a failed sign-in, and nothing further runs.
                    if (viewModel.state.value.verifyCurrentPassword) {
                        try {
                            val email = person.email ?: throw IllegalStateException()
                            viewModel.authenticator.signIn(
                                SignInCredentials(email, viewModel.mutableState.value.currentPassword)
                            )
                        } catch (e: Throwable) {
                            viewModel.mutableState.update {
                                it.copy(currentPasswordError = textOf(ErrorStrings.wrongPassword))
                            }
                            return Unit
                        }
                    }
                    // The new password is trimmed before validation and hashing, so surrounding
                    // spaces are never part of the stored credential.
                    val newPassword = viewModel.mutableState.value.newPassword.trim()
                    try {
                        viewModel.passwordValidator.validate(newPassword)
                    } catch (e: Throwable) {
                        viewModel.mutableState.update { it.copy(newPasswordError = errorTextOf(e)) }
                        return Unit
                    }
                    val writer = viewModel.repositories.credentials()
                    val salt = generateSalt()
                    // A fresh salt and the person's guid go into the hash. Only after the save
                    // succeeds are the message shown and back navigation emitted.
                    writer.save(listOf(viewModel.passwordHasher.hash(newPassword, person.guid, salt)))
                    viewModel.messenger.show(Message(textOf(InfoStrings.passwordChanged)))
                    viewModel.navigation.tryEmit(NavigateBack())
                } catch (e: Throwable) {
                    // This catch covers loading the credential writer, hashing, saving and
                    // messaging. All of these failures surface as the general error field.
                    viewModel.mutableState.update { it.copy(error = errorTextOf(e)) }
                }
                return Unit
            }
            14 -> {
                val viewModel = firstCapture as GroupEditorViewModel
                try {
                    // Save failures are only printed. No navigation happens and the state is not
                    // touched.
                    viewModel.repositories.groups().save(listOf(secondCapture as Group))
                    if (viewModel.args.id == null) {
                        viewModel.navigation.tryEmit(Navigate(GroupRoute(viewModel.itemId), origin = viewModel.args))
                        return Unit
                    }
                    viewModel.navigation.tryEmit(NavigateBack())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return Unit
            }
            15 -> {
                val state = firstCapture as ViewportState
                // Each value the viewport probe produces from snapshot reads goes to
                // ViewportAction, together with the callback from secondCapture. Collection lasts
                // until the coroutine is cancelled.
                snapshotFlow(ViewportProbe(state, 0)).collect(ViewportAction(secondCapture as Function<*>, state, null, 22))
                return Unit
            }
            16 -> {
                val request = secondCapture as LoadRequest
                val image = firstCapture as ImageState
                // The request's value is recorded as the image target before any load updates are
                // collected.
                image.target = request.value
                request.updates.collect(LoadStateCollector(8, image, request))
                return Unit
            }
            17 -> {
                val viewModel = secondCapture as PersonEditorViewModel
                // first() takes only the session present now, and the creator's role comes from
                // the first role of its person.
                val session = (firstCapture as SessionStore).session.first() as Session?
                val role = session?.person?.roles?.firstOrNull()?.role
                viewModel.mutableState.update { state ->
                    val roles = viewModel.args.role?.let { listOf(it) } ?: when (role) {
                        Role.TEACHER -> listOf(Role.STUDENT, Role.PARENT, Role.TEACHER)
                        Role.SITE_ADMINISTRATOR ->
                            listOf(Role.STUDENT, Role.PARENT, Role.TEACHER, Role.SITE_ADMINISTRATOR)
                        Role.SYSTEM_ADMINISTRATOR ->
                            listOf(Role.STUDENT, Role.PARENT, Role.TEACHER, Role.SITE_ADMINISTRATOR, Role.SYSTEM_ADMINISTRATOR)
                        else -> emptyList()
                    }
                    // canManageRoles depends only on the creator's role, not on args.role, so it
                    // can be true even when the role list holds a single entry.
                    state.copy(
                        roles = roles,
                        canManageRoles = role == Role.TEACHER || role == Role.SITE_ADMINISTRATOR ||
                            role == Role.SYSTEM_ADMINISTRATOR,
                    )
                }
                val args = viewModel.args
                if (args.id != null) {
                    // Editing an existing person: restore it from saved state or load it.
                    viewModel.restoreSavedState(
                        viewModel.savedStateKey,
                        ListSerializer(Person.serializer()),
                        PersonLoader(viewModel, null, 8),
                        PersonsRestored(22, viewModel),
                    )
                    return Unit
                }
                // A new person gets a blank record under newPersonId, with one role: the args
                // role, or STUDENT if there is none. isNew is true only when no role was fixed by
                // args.
                viewModel.mutableState.update {
                    it.copy(
                        persons = Success(
                            listOf(
                                Person(
                                    guid = viewModel.newPersonId,
                                    firstName = "",
                                    lastName = "",
                                    gender = Gender.UNSPECIFIED,
                                    roles = listOf(PersonRole(true, args.role ?: Role.STUDENT, null, null)),
                                )
                            )
                        ),
                        isNew = args.role == null,
                    )
                }
                return Unit
            }
            18 -> {
                val viewModel = firstCapture as EnrollmentEditorViewModel
                try {
                    viewModel.repositories.enrollments().save(listOf(secondCapture as Enrollment))
                    val args = viewModel.args
                    // A new enrollment opens the route keyed by group, person and period ids. An
                    // existing one navigates back. Failures are only printed, as in the group
                    // branch.
                    if (args.id == null) {
                        viewModel.navigation.tryEmit(
                            Navigate(EnrollmentRoute(args.groupId, args.personId, args.periodId), origin = viewModel.args)
                        )
                        return Unit
                    }
                    viewModel.navigation.tryEmit(NavigateBack())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return Unit
            }
            19 -> return runActionModeLoop()
            20 -> {
                val query = firstCapture as String
                val viewModel = secondCapture as SearchViewModel
                // A blank query, meaning empty or whitespace only, skips the data source and emits
                // a single empty Success. The flag passed to the collector tells it whether a real
                // search ran.
                val blank = query.isBlank()
                val results = if (!blank) {
                    viewModel.dataSources.search().observe(FetchOptions(), SearchQuery(query))
                } else {
                    SingleValueFlow(6, Success(emptyList<Any>()))
                }
                results.collect(SearchResultsCollector(viewModel, !blank))
                return Unit
            }
            21 -> return runWithValueBinding()
            22 -> return resolveJoinLink()
            else -> {
                val viewModel = secondCapture as ManifestLinkViewModel
                try {
                    // Parsing errors, a Failure's own error, and any result that is neither
                    // Success nor Failure all land in the catch. The catch rebuilds the state from
                    // the entered URL plus an invalid-link message.
                    val link = parseLink(viewModel.state.value.linkUrl)
                    val result = viewModel.dataSources.manifests().fetch(link, FetchOptions())
                    if (result is Success<*>) {
                        viewModel.navigation.tryEmit(Navigate(ManifestRoute(link.value, null)))
                        return Unit
                    }
                    throw (result as? Failure)?.error ?: IllegalStateException()
                } catch (e: Throwable) {
                    viewModel.mutableState.update { ManifestLinkState(it.linkUrl, ResourceText(ErrorStrings.invalidLink)) }
                }
                return Unit
            }
        }
    }

    /**
     * Shows a floating text-selection action mode and suspends until its session reports closed.
     * Menu actions 0 and 1 are bound to the host and menu items, and host.configure may replace
     * the whole config.
     */
    private suspend fun runActionModeLoop(): Any {
        val host = firstCapture as ActionModeHost
        val selection = host.selection
        val view = host.view
        val session = ActionModeSession()
        val menuItems = secondCapture as MenuItems
        var config = ActionModeConfig(session, MenuAction(host, menuItems, 0), MenuAction(host, menuItems, 1), view)
        host.configure?.invoke(config)?.let { config = it }
        // The action mode has to be started on the thread that owns the view.
        if (Looper.myLooper() != view.handler?.looper) {
            // An already pending runnable is reused, so repeated calls from another thread post
            // the same ShowActionMode rather than creating new ones.
            val pending = host.pendingShow ?: ShowActionMode(host, config, session, 16).also { host.pendingShow = it }
            view.post(pending)
        } else {
            // If the view refuses to start an action mode, the function returns at once without
            // waiting for the session.
            host.actionMode = view.startActionMode(ActionModeCallback(config), ActionMode.TYPE_FLOATING) ?: return Unit
        }
        try {
            // The finally block also runs on cancellation. It clears the selection, finishes any
            // started mode and removes a runnable that may still be queued.
            session.closed.await()
        } finally {
            selection.clear()
            host.actionMode?.finish()
            host.pendingShow?.let { view.removeCallbacks(it) }
            host.actionMode = null
        }
        return Unit
    }

    /**
     * Publishes the request as the host's current one for exactly as long as its result is being
     * awaited.
     */
    private suspend fun runWithValueBinding(): Any {
        val request = secondCapture as PendingRequest
        val current = (firstCapture as RequestHost).current
        try {
            current.value = request
            request.result.await()
        } finally {
            // The reset runs on cancellation as well, and it sets null even if another request was
            // stored into current in the meantime.
            current.value = null
        }
        return Unit
    }

    /**
     * Resolves a join link and navigates to its route only when resolution yields a LinkTarget.
     */
    private suspend fun resolveJoinLink(): Any {
        val url = firstCapture as String
        val viewModel = secondCapture as JoinLinkViewModel
        try {
            val link = parseLink(url)
            val result = viewModel.dataSources.links().resolve(link)
            // A result without data is turned into an exception, so it gets the same invalid-link
            // message as a parse or network failure.
            result.dataOrNull() as LinkTarget? ?: throw IllegalStateException()
            // The URL is parsed a second time here to get the route value, rather than reusing
            // link.
            viewModel.navigation.tryEmit(Navigate(LinkRoute(parseLink(url).value)))
        } catch (e: Throwable) {
            // copy keeps the rest of the state and sets only the error, unlike the manifest
            // branch, which rebuilds its state.
            viewModel.mutableState.update { it.copy(error = ResourceText(ErrorStrings.invalidLink)) }
        }
        return Unit
    }
}
