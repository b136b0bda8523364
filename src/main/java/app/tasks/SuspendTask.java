/*
 * Runs one of 29 numbered view model actions, or a fallback action, against a receiver fixed at
 * construction, and returns Unit. Most branches either emit a navigation event on the receiver's
 * shared event flow or launch a coroutine, either in the receiver's viewModelScope or through
 * TaskRunner. The form branches first write field errors into the receiver's MutableStateFlow with
 * a compareAndSet retry loop. They start follow-up work only when the input passes. One branch
 * shuts down a database by cancelling its coroutine scope and closing its connection resources in
 * a set order.
 */
package app.tasks;

import args.ArgTask;

import assign.AssignTask;
import assign.AssignmentTask;

import classes.ClassState;
import classes.ClassTask;

import close.CloseTask;

import app.content.SuspendStateMachine;

import curriculum.CurriculumState;
import curriculum.CurriculumTask;

import data.DataState;
import data.DataTask;

import database.ConnectionPool;
import database.Database;
import database.DatabaseConnectionManager;
import database.OpenHelperHandle;

import detail.DetailTask;

import errors.ErrorTask;

import exit.ExitHost;

import fetch.FetchTask;
import fetch.RefreshTask;

import filter.FilterTask;

import imports.ImportTask;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.datetime.Clock;
import kotlinx.datetime.ClockKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import launcher.TaskRunner;

import load.LoadTask;

import loading.LoadWork;

import loadstate.LoadResults;

import login.LoginState;
import login.LoginTask;

import mapping.CurriculumMapping;

import navigation.BackEvent;
import navigation.CacheStore;
import navigation.ClearCacheEvent;
import navigation.ExitEvent;
import navigation.NavigateEvent;
import navigation.OpenSchoolEvent;
import navigation.RefreshEvent;
import navigation.ResetEvent;
import navigation.SaveCurriculumEvent;
import navigation.SchoolEvent;
import navigation.ShowHelpEvent;
import navigation.ShowSettingsEvent;
import navigation.TabCompanion;

import org.jetbrains.compose.resources.StringResource;

import profile.ProfileState;
import profile.ProfileTask;

import profiles.ProfileSnapshot;

import quota.QuotaHost;

import reading.ReadTask;

import records.RecordLoader;
import records.RecordTask;

import reload.ReloadTask;

import report.ReportHost;

import resources.ResourceValues;

import app.report.model.FilterResult;

import school.SchoolTask;

import schools.RecordEntry;
import schools.SchoolRecord;
import schools.SchoolServer;

import scope.LaunchArgs;
import scope.ScopeArgs;

import session.ScreenState;
import session.SessionViewModel;

import strings.ComposeStringLiteral;
import app.strings.ComposeStrings;
import app.strings.StringResources;

import sync.SyncTask;

import teacher.TeacherTask;

import text.ResourceValue;

import users.ClassRecord;
import users.UserRecord;
import users.UserRole;

import validation.EmailChecker;
import validation.InputParser;

import world.respect.shared.viewmodel.manageuser.profile.ProfileType;

/**
 * Function reference that runs one of several view model actions, chosen by {@link #kind}.
 */
public final class SuspendTask extends FunctionReferenceImpl implements Function0 {
    /**
     * Fixed at construction and selects the branch in invoke(). The receiver must be of the type that
     * branch casts to, or a ClassCastException follows.
     */
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, which keeps the receiver that invoke()
     * casts. Only kind is stored here; mode is accepted but not kept.
     */
    public SuspendTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Runs the branch chosen by kind and always returns Unit.INSTANCE when it completes. A failed
     * receiver cast, a JSON decode failure or a close failure ends the call with an exception
     * instead.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TeacherTask teacherTask = (TeacherTask) receiver;
                // Sets the profile type to TEACHER and does nothing else.
                teacherTask.setProfileType(ProfileType.TEACHER);
                break;
            // Emits a back navigation event. tryEmit does not suspend, and its boolean result is
            // not used.
            case 1:
                ((QuotaHost) receiver).events.tryEmit(new NavigateEvent(new BackEvent(null), false, null, 62));
                break;
            case 2:
                // Validates the edited user, writes every field error in one state update, and
                // saves only when the error fields that are checked afterwards are all clear.
                SessionViewModel sessionViewModel = (SessionViewModel) receiver;
                MutableStateFlow stateFlow = sessionViewModel.state;
                // The user comes from sessionViewModel.state. If it is null the whole branch is
                // skipped, and no errors are written.
                UserRecord user = ((ScreenState) stateFlow.getValue()).user();
                if (user != null) {
                    MutableStateFlow screenFlow = sessionViewModel.base.state;
                    // The user list is read from base.state, a different flow from the one that
                    // holds the user being edited.
                    Iterable users = ((ScreenState) screenFlow.getValue()).users();
                    // The list is presized to the size of users, or to 10 when users is not a
                    // Collection.
                    ArrayList userIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
                    for (UserRecord entry : (Iterable<UserRecord>) users) {
                        userIds.add(entry.uid);
                    }
                    // The copy carries the uids of every user in the list read just above, in list
                    // order.
                    UserRecord updatedUser = UserRecord.copy$default(user, null, null, null, null, null, null, null, userIds, null, null, null, 1966079);
                    String email = updatedUser.email;
                    // The saved "initstate" entry, if present, is decoded as a JSON list of
                    // UserRecord and passed to the save task. A malformed string makes
                    // decodeFromString throw, which ends invoke before any validation runs.
                    String initState = (String) sessionViewModel.savedState.get("initstate");
                    List initialUsers = initState != null ? sessionViewModel.json.decodeFromString(BuiltinSerializersKt.ListSerializer(UserRecord.Companion.serializer()), initState) : null;
                    Instant now = Clock.System.INSTANCE.now();
                    // Today is computed once in the system default time zone, so every retry of
                    // the loop compares against the same date.
                    LocalDate today = TimeZoneKt.toLocalDateTime(now, TimeZone.Companion.currentSystemDefault()).getDate();
                    LocalDate birthDate = updatedUser.birthDate;
                    // Re-reads the state and retries until compareAndSet accepts the new value against the
                    // value just read, so an update made by someone else in the meantime is never
                    // overwritten with stale data.
                    while (true) {
                        Object current = stateFlow.getValue();
                        ScreenState screenState = (ScreenState) current;
                        // isBlank is true for an empty or whitespace-only name. For example, "  "
                        // gets the required error, while " Ann" does not.
                        ResourceValue firstNameError = StringsKt.isBlank(updatedUser.firstName) ? ResourceValues.of(StringResources.getRequired()) : null;
                        ResourceValue lastNameError = StringsKt.isBlank(updatedUser.lastName) ? ResourceValues.of(StringResources.getRequired()) : null;
                        // Only a date strictly after today is flagged. A birth date equal to today
                        // passes, and a birth date one day later gets the futureDate error.
                        ResourceValue dateError = (birthDate != null && birthDate.compareTo(today) > 0) ? ResourceValues.of((StringResource) ComposeStringLiteral.futureDate.getValue()) : null;
                        ResourceValue validationError = null;
                        // The phone number is checked only while the loading flag of the base
                        // state is true. Otherwise validationError stays null.
                        if (((ScreenState) screenFlow.getValue()).loading) {
                            String phoneNumber = updatedUser.phoneNumber;
                            if (phoneNumber == null) {
                                // A missing phone number is parsed as the empty string rather than
                                // skipped.
                                phoneNumber = "";
                            }
                            EmailChecker checker = sessionViewModel.emailChecker;
                            boolean valid = false;
                            try {
                                InputParser parser = checker.parser;
                                // Any exception from parse or isValid is swallowed and leaves
                                // valid false, so unparseable input gets the invalidInput error.
                                valid = parser.isValid(parser.parse(phoneNumber));
                            } catch (Throwable ignored) {
                            }
                            if (!valid) {
                                validationError = ResourceValues.of((StringResource) ComposeStrings.invalidInput.getValue());
                            }
                        }
                        ResourceValue emailError = null;
                        // A blank email gets no email error at all; only other
                        // values are checked for format.
                        if (email != null && !StringsKt.isBlank(email)) {
                            String trimmed = StringsKt.trim(email).toString();
                            int atIndex = StringsKt.indexOf(trimmed, '@', 0, false);
                            // Rough e-mail check: an '@' followed by a '.', and none of the rejected characters
                            boolean emailValid = false;
                            if (atIndex != -1 && StringsKt.indexOf(trimmed, '.', atIndex, false) != -1) {
                                emailValid = true;
                                for (int index = 0; index < trimmed.length(); index++) {
                                    char ch = trimmed.charAt(index);
                                    if (CharsKt.isWhitespace(ch) || ch == '[' || ch == ']' || ch == '\\') {
                                        emailValid = false;
                                        break;
                                    }
                                }
                            }
                            if (!emailValid) {
                                emailError = ResourceValues.of((StringResource) ComposeStrings.invalidEmail.getValue());
                            }
                        }
                        // All errors are written together. A role of UNSPECIFIED gets the required
                        // error, and every error computed as null clears that field in the new
                        // state.
                        if (stateFlow.compareAndSet(current, ScreenState.copy$default(screenState, null, null, false, dateError, false, validationError, emailError, updatedUser.role == UserRole.UNSPECIFIED ? ResourceValues.of(StringResources.getRequired()) : null, firstNameError, lastNameError, false, 6191))) {
                            break;
                        }
                    }
                    // The gate reads base.state, not the state just written, so it checks
                    // whichever error values that flow holds at this moment.
                    ScreenState screenState2 = (ScreenState) screenFlow.getValue();
                    if (screenState2.nameError == null && screenState2.emailError == null && screenState2.roleError == null && screenState2.firstNameError == null && screenState2.lastNameError == null && screenState2.phoneError == null) {
                        // Launches the save through TaskRunner with the decoded initial users,
                        // which may be null, and the updated user.
                        TaskRunner.launch(sessionViewModel, new ArgTask(sessionViewModel, initialUsers, updatedUser, null, 1));
                    }
                }
                break;
            case 3:
                DataTask dataTask = (DataTask) receiver;
                // Starts the work in the receiver's viewModelScope with the default context and
                // start mode, and returns without waiting for it.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(dataTask), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeArgs(dataTask, null, 6));
                break;
            case 4:
                DataTask dataTask2 = (DataTask) receiver;
                // The text is read once before the loop, so the error written and the value sent
                // later are based on the same string.
                String schoolText = dataTask2.state.getValue().text;
                while (true) {
                    DataState current = dataTask2.state.getValue();
                    // A blank text sets the required error, and a non-blank one clears it.
                    ResourceValue textError = StringsKt.isBlank(schoolText) ? new ResourceValue(StringResources.getRequired()) : null;
                    if (dataTask2.state.compareAndSet(current, DataState.copy$default(current, null, textError, null, null, null, false, 61))) {
                        break;
                    }
                }
                if (!StringsKt.isBlank(schoolText)) {
                    MutableSharedFlow eventChannel = dataTask2.events;
                    SchoolServer schoolInfo = dataTask2.machine.schoolInfo;
                    SchoolRecord schoolRecord = dataTask2.machine.schoolRecord;
                    // The record is copied with the entered text placed in its entry, then encoded
                    // to JSON and sent together with the server url.
                    SchoolRecord updatedRecord = SchoolRecord.copy$default(schoolRecord, null, RecordEntry.copy$default(schoolRecord.entry, schoolText, null, 5), 223);
                    String encoded = Json.Default.encodeToString(SchoolRecord.Companion.serializer(), updatedRecord);
                    eventChannel.tryEmit(new NavigateEvent(new SchoolEvent(encoded, schoolInfo.url), false, null, 62));
                }
                break;
            case 5:
                ((DataTask) receiver).events.tryEmit(new NavigateEvent(RefreshEvent.INSTANCE, false, null, 62));
                break;
            case 6:
                ((ImportTask) receiver).run();
                break;
            case 7:
                ProfileTask profileTask = (ProfileTask) receiver;
                // Follows the same pattern as kind 4: the text is read once, the error is set or
                // cleared, and the task is launched only for non-blank text.
                String profileText = profileTask.state.getValue().text;
                while (true) {
                    ProfileState current = profileTask.state.getValue();
                    ResourceValue profileError = StringsKt.isBlank(profileText) ? new ResourceValue(StringResources.getRequired()) : null;
                    if (profileTask.state.compareAndSet(current, ProfileState.copy$default(current, profileError, null, 5))) {
                        break;
                    }
                }
                if (!StringsKt.isBlank(profileText)) {
                    // The non-blank profile text is handed to the launched task.
                    TaskRunner.launch(profileTask, new ArgTask(profileTask, profileText, null));
                }
                break;
            case 8:
                CurriculumTask curriculumTask = (CurriculumTask) receiver;
                // A null curriculum makes this branch do nothing at all.
                CurriculumMapping curriculumMapping = curriculumTask.state.getValue().curriculum;
                if (curriculumMapping != null) {
                    if (!StringsKt.isBlank(curriculumMapping.name)) {
                        CacheStore cacheStore = curriculumTask.cacheStore;
                        // A named mapping is emitted to the cache store under the fixed key
                        // "saved_curriculum_mapping", and then a ClearCacheEvent follows on the
                        // task's own flow.
                        cacheStore.events.tryEmit(new SaveCurriculumEvent("saved_curriculum_mapping", curriculumMapping));
                        curriculumTask.events.tryEmit(new ClearCacheEvent());
                    } else {
                        // A blank name gets only the required error. Nothing is emitted to the
                        // cache store.
                        while (true) {
                            CurriculumState current = curriculumTask.state.getValue();
                            if (curriculumTask.state.compareAndSet(current, CurriculumState.copy$default(current, null, ResourceValues.of(StringResources.getRequired()), null, 119))) {
                                break;
                            }
                        }
                    }
                }
                break;
            case 9:
                ((ReportHost) receiver).events.tryEmit(new NavigateEvent(ShowHelpEvent.INSTANCE, false, null, 62));
                break;
            case 10:
                ((ReportHost) receiver).events.tryEmit(new NavigateEvent(new ResetEvent(null, null), false, null, 62));
                break;
            case 11:
                SyncTask syncTask = (SyncTask) receiver;
                // Launches a fetch in the receiver's viewModelScope and returns at once.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(syncTask), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTask(syncTask, null, 11));
                break;
            case 12:
                ((CloseTask) receiver).run();
                break;
            case 13:
                LoadTask loadTask = (LoadTask) receiver;
                // Launches the load work in the receiver's viewModelScope and returns at once.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loadTask), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWork(loadTask, null, 18));
                break;
            case 14:
                AssignTask assignTask = (AssignTask) receiver;
                // Launches through TaskRunner, which takes the task as its first argument.
                TaskRunner.launch(assignTask, new LaunchArgs(assignTask, null, 5));
                break;
            case 15:
                AssignmentTask assignmentTask = (AssignmentTask) receiver;
                // Uses the same launch pattern as kind 14, for the assignment task.
                TaskRunner.launch(assignmentTask, new LaunchArgs(assignmentTask, null, 6));
                break;
            case 16:
                ReloadTask reloadTask = (ReloadTask) receiver;
                // Launches a fetch for the reload task in its viewModelScope.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(reloadTask), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTask(reloadTask, null, 14));
                break;
            case 17:
                ((ExitHost) receiver).events.tryEmit(new NavigateEvent(ExitEvent.INSTANCE, false, null, 62));
                break;
            case 18:
                ClassTask classTask = (ClassTask) receiver;
                MutableStateFlow classState = classTask.state;
                // A null result from LoadResults.dataOrNull means nothing happens: no error is shown and nothing
                // is launched.
                ClassRecord classRecord = (ClassRecord) LoadResults.dataOrNull(((ClassState) classState.getValue()).classRecord);
                if (classRecord != null) {
                    LocalDate endDate = classRecord.endDate;
                    // endValue is kept only when endDate is set and not after today; otherwise
                    // the copy drops it.
                    ClassRecord updatedClass = ClassRecord.copy$default(classRecord, null, Clock.System.INSTANCE.now(), null, null, null, null, endDate != null && endDate.compareTo(ClockKt.todayIn(Clock.System.INSTANCE, TimeZone.Companion.currentSystemDefault())) <= 0 ? classRecord.endValue : null, 7163);
                    // startDate is read from the copy and compared with the original endDate in
                    // the loop below.
                    LocalDate startDate = updatedClass.startDate;
                    while (true) {
                        Object current = classState.getValue();
                        // The dateOrder error is set only when both dates exist and the start is
                        // later. For example, a start on the 10th and an end on the 5th give the
                        // error, while equal dates do not.
                        if (classState.compareAndSet(current, ClassState.copy$default((ClassState) current, null, startDate != null && endDate != null && startDate.compareTo(endDate) > 0 ? ResourceValues.of((StringResource) ComposeStringLiteral.dateOrder.getValue()) : null, 1))) {
                            break;
                        }
                    }
                    // The launch depends on the error in classTask.owner.state, read after the update
                    // above, not on the value computed in the loop.
                    if (classTask.owner.state.getValue().error == null) {
                        // The launched task receives the copied class record, not the one held in
                        // state.
                        TaskRunner.launch(classTask, new SuspendStateMachine(classTask, updatedClass, 18));
                    }
                }
                break;
            case 19:
                SchoolTask schoolTask = (SchoolTask) receiver;
                // Launches the read task through TaskRunner.
                TaskRunner.launch(schoolTask, new ReadTask(schoolTask, null, 3));
                break;
            case 20:
                SchoolTask schoolTask2 = (SchoolTask) receiver;
                MutableSharedFlow eventChannel2 = schoolTask2.events;
                SchoolServer schoolInfo2 = schoolTask2.schoolState.schoolInfo;
                // Navigates to the school using the url of the server info held in the task's
                // school state.
                eventChannel2.tryEmit(new NavigateEvent(new OpenSchoolEvent(schoolInfo2.url), false, null, 62));
                break;
            case 21:
                Database database = (Database) receiver;
                CoroutineScope coroutineScope = database.coroutineScope;
                // Teardown order: cancel the scope, mark the database closed, close the connection
                // pool, then close the open helper. The open helper may be null and is then skipped.
                CoroutineScopeKt.cancel(coroutineScope, null);
                database.markClosed();
                DatabaseConnectionManager connectionManager = database.connectionManager;
                ((ConnectionPool) connectionManager.connectionPool).close();
                Closeable closeable = (OpenHelperHandle) connectionManager.openHelper;
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        // An IOException from closing the open helper is rethrown unchecked, so
                        // invoke() needs no throws clause. The throw keyword only satisfies the
                        // compiler, because
                        // sneakyThrow never returns.
                        throw sneakyThrow(e);
                    }
                }
                break;
            case 22:
                LoginTask loginTask = (LoginTask) receiver;
                // The username is read from base.state, while any error is written to
                // loginTask.state.
                String username = loginTask.base.state.getValue().text;
                // For a blank username, only the emptyUsername error is written. This branch never
                // clears the error when the name is non-blank.
                if (StringsKt.isBlank(username)) {
                    while (true) {
                        LoginState current = loginTask.state.getValue();
                        StringResource message = (StringResource) ComposeStrings.emptyUsername.getValue();
                        if (loginTask.state.compareAndSet(current, LoginState.copy$default(current, new ResourceValue(message)))) {
                            break;
                        }
                    }
                } else {
                    // A non-blank username is passed to the launched login task.
                    TaskRunner.launch(loginTask, new SuspendStateMachine(username, loginTask, 22));
                }
                break;
            case 23:
                ((LoginTask) receiver).events.tryEmit(new NavigateEvent(ShowSettingsEvent.INSTANCE, false, null, 62));
                break;
            case 24:
                RecordTask recordTask = (RecordTask) receiver;
                // Launches the record loader in the receiver's viewModelScope.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(recordTask), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordLoader(recordTask, null, 4));
                break;
            case 25:
                DetailTask detailTask = (DetailTask) receiver;
                MutableSharedFlow eventChannel3 = detailTask.events;
                SchoolEvent school = detailTask.school;
                // Builds the navigation target with TabCompanion.create from the school's info and
                // record.
                eventChannel3.tryEmit(new NavigateEvent(TabCompanion.create(school.info, school.record), false, null, 62));
                break;
            case 26:
                DetailTask detailTask2 = (DetailTask) receiver;
                // The profile snapshot is taken when the branch runs and is passed to the refresh
                // task as that fixed value.
                ProfileSnapshot profileSnapshot = detailTask2.profile.getValue();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(detailTask2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(detailTask2, profileSnapshot, null, 20));
                break;
            case 27:
                ((DetailTask) receiver).events.tryEmit(new NavigateEvent(RefreshEvent.INSTANCE, false, null, 62));
                break;
            case 28:
                FilterTask filterTask = (FilterTask) receiver;
                FilterResult filterResult = filterTask.state.getValue().result;
                // The filter is saved only when schoolId, sectionId and a non-blank query
                // are all present. Otherwise it returns without saving or reporting
                // anything.
                if (filterResult != null && filterResult.schoolId != null && filterResult.sectionId != null) {
                    String query = filterResult.query;
                    if (query != null && !StringsKt.isBlank(query)) {
                        // The filter result is saved under the fixed key "report_filter_result".
                        filterTask.saveResult("report_filter_result", filterResult);
                    }
                }
                break;
            // Every kind outside 0 to 28, including negative values, ends up here and treats the receiver as
            // an ErrorTask.
            default:
                ErrorTask errorTask = (ErrorTask) receiver;
                // Launches a state machine for the error task through TaskRunner.
                TaskRunner.launch(errorTask, new SuspendStateMachine(errorTask, 23));
                break;
        }
        // Every branch that completes without throwing reaches this return.
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Because of erasure, the cast to E is unchecked and is not performed at runtime. The
        // given Throwable is thrown unchanged, even when it is a checked exception.
        throw (E) thrown;
    }
}
