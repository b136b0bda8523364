/*
 * Routes each invoke call to one of many small callbacks, chosen by caseIndex and run against the
 * captured object fixed at construction. Each case casts captured and the received argument to the
 * types it expects, so a mismatched pair fails with ClassCastException only at call time. Most
 * cases return UnitResult.VALUE, and the rest return a computed Float, Boolean, String or
 * looked-up object. Any index outside 0 to 28 falls to the default branch, which updates a record
 * task's state. Several cases change shared state: drag scroll offsets, recompose controller
 * status under its lock, and state flows updated by compare-and-set retry loops.
 */
package dispatch;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelKt;

import accessibility.NodeInfo;

import appmodules.AppModules;

import charts.XAxisType;

import classtasks.ClassState;
import classtasks.ClassTask;

import collections.BaseCollection;
import collections.BaseMap;
import collections.EmptyItems;

import completion.CompletionHandler;

import composition.ControllerState;
import composition.EffectScope;
import composition.ObservedComposition;
import composition.RecomposeController;

import connections.ConnectionManager;

import content.ContentEntry;
import content.ContentItem;

import coroutines.CoroutineLauncher;
import coroutines.WorkJob;

import database.DatabaseHandle;

import descriptorbuilders.Descriptors;

import descriptors.ContextualKind;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;

import editing.ClearAll;
import editing.CommitText;
import editing.ComposingRegion;
import editing.DeleteAround;
import editing.DeleteAroundCodePoints;
import editing.EditOperation;
import editing.FinishComposing;
import editing.MessageBuilders;
import editing.SelectRange;
import editing.SetComposingText;

import effects.EffectDisposer;

import app.report.model.FilterResult;
import filters.ReportFilter;

import flows.StateFlowHolder;

import fonts.FontRequest;
import fonts.FontResolver;
import fonts.WeightSpec;

import functions.Invokable;

import indexing.IndexMapper;

import indicators.IndicatorListViewModel;

import injection.AppStarter;
import injection.Container;

import intrinsics.Checks;
import intrinsics.ClassLookup;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import lazylayout.ItemLayoutState;
import lazylayout.PrefetchState;

import levels.LogLevel;

import listings.ListingAdapter;

import lists.ListFactory;

import loading.LoadResult;

import loadstate.LoadResults;

import logging.AppLogger;

import lookup.ItemLookup;

import modules.ModuleDefinition;

import navigation.IndicatorRoute;
import navigation.NavigateEvent;

import numbers.Rounding;

import observation.ObservedScope;

import paging.PageScroller;
import paging.PagingState;

import polymorphism.PolymorphicHandler;

import preconditions.Preconditions;

import properties.PropertyRef;

import queries.QueryCallable;

import queue.QueuedEntry;

import records.RecordState;
import records.RecordTask;

import reportmodel.ReportSnapshot;
import reportmodel.SeriesVisualType;

import results.UnitResult;

import saveable.SaveableRegistry;

import schools.SchoolInfo;

import screens.ContentViewModel;

import scrolling.DragScrollState;
import scrolling.ScrollAnchor;

import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsRefs;

import serialization.ReportSeriesSerializer;

import serializers.TextSerializer;

import snapshots.ReadObserver;

import sql.SqlConnection;

import storage.ContextHolder;
import storage.StoreConfig;

import strings.StringBuilders;

import suppliers.ValueSupplier;

import tasks.LaunchTask;

import timing.MonoClock;
import timing.TimeMarks;
import timing.TimeSpan;
import timing.TimeUnitKind;

import toggles.ToggleState;

import viewinterop.AndroidViewHolder;

import viewmodels.BaseViewModel;

import world.respect.RespectApp;

public final class LambdaDispatcher implements Invokable {
    /**
     * Selects which switch branch invoke runs and is fixed for the life of the instance.
     */
    public final int caseIndex;
    /**
     * Receiver that each branch casts to its own expected type; a dispatcher built with the wrong
     * pairing of index and object fails only when invoked.
     */
    public final Object captured;

    public LambdaDispatcher(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receivedArg) {
        int index = this.caseIndex;
        // Only case 22 sets this, and it stays false when the node has no toggle value.
        boolean toggleSet = false;
        // Only case 4 fills this with the anchor it will apply; null means no usable anchor was
        // found and the fallback path runs.
        ScrollAnchor nextElement = null;
        switch (index) {
            case 0:
                // Forwards each queued item's non-null identifier to the callback in list order;
                // entries whose identifier is null are skipped, and an empty list calls nothing.
                EnqueueProcess enqueueProcess = (EnqueueProcess) this.captured;
                List list = (List) receivedArg;
                Checks.checkNotNull(list);
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String identifier = ((QueuedEntry) it.next()).item.identifier();
                        if (identifier != null) {
                            enqueueProcess.callback.invoke(identifier);
                        }
                    }
                }
                return UnitResult.VALUE;
            case 1:
                AndroidViewHolder viewHolder = (AndroidViewHolder) this.captured;
                // The context is only checked, and the same captured holder is returned on every
                // call.
                Checks.checkParameter("androidViewContext", (Context) receivedArg);
                return viewHolder;
            case 2:
                BaseViewModel viewModel = (IndicatorListViewModel) this.captured;
                SeriesVisualType indicator = (SeriesVisualType) receivedArg;
                Checks.checkParameter("indicator", indicator);
                // Sends an event through the view model's navigator that targets the route for the
                // chosen indicator's id.
                viewModel.navigator.send(new NavigateEvent(new IndicatorRoute(indicator.id), false, null, 62));
                return UnitResult.VALUE;
            case 3:
                return ((ItemLookup) this.captured).find((Integer) receivedArg);
            case 4:
                DragScrollState dragState = (DragScrollState) this.captured;
                // The incoming drag amount is negated, so a positive argument is handled as a
                // negative delta; the result is negated back before it is returned.
                float delta = -((Float) receivedArg).floatValue();
                // At an edge in the requested direction nothing is scrolled and negative zero is
                // returned.
                if ((delta < 0.0f && !dragState.canScrollBackward()) || (delta > 0.0f && !dragState.canScrollForward())) {
                    return Float.valueOf(-0.0f);
                }
                // More than 0.5 left pending from an earlier call means that call did not settle,
                // and this is raised as an illegal state.
                if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                    Preconditions.illegalState("entered drag with non-zero pending scroll");
                }
                dragState.pendingScroll += delta;
                // Only a pending amount beyond 0.5 moves the anchor; for example, pending 0.2 plus
                // delta -3.0 gives -2.8, which rounds to a shift of -3.
                if (Math.abs(dragState.pendingScroll) > 0.5f) {
                    float pendingBefore = dragState.pendingScroll;
                    int roundedDelta = Rounding.roundToInt(pendingBefore);
                    // The candidate is offset in the opposite sense when reverseDirection is set.
                    ScrollAnchor candidate = ((ScrollAnchor) dragState.positionState.getValue()).offsetBy(roundedDelta, !dragState.reverseDirection);
                    if (candidate != null) {
                        // When a secondary anchor exists, both anchors must shift; if the
                        // secondary cannot shift, nextElement stays null and the fallback path
                        // below runs.
                        ScrollAnchor secondary = dragState.secondaryAnchor;
                        if (secondary != null) {
                            ScrollAnchor shifted = secondary.offsetBy(roundedDelta, true);
                            if (shifted != null) {
                                dragState.secondaryAnchor = shifted;
                                nextElement = candidate;
                            }
                        } else {
                            nextElement = candidate;
                        }
                    } else {
                        nextElement = candidate;
                    }
                    if (nextElement != null) {
                        // After the new anchor is applied, the invalidation value is written, and
                        // the change in pendingScroll since before this step is reported together
                        // with the anchor.
                        dragState.applyAnchor(nextElement, dragState.reverseDirection, true);
                        dragState.invalidation.setValue(UnitResult.VALUE);
                        dragState.notifyScrolled(pendingBefore - dragState.pendingScroll, nextElement);
                    } else {
                        // Without a usable anchor, a remeasurement is requested if one is set, and
                        // the current anchor is reported instead.
                        XAxisType xAxisType = dragState.remeasurement;
                        if (xAxisType != null) {
                            xAxisType.refresh();
                        }
                        dragState.notifyScrolled(pendingBefore - dragState.pendingScroll, dragState.currentAnchor());
                    }
                }
                // Any amount still pending above 0.5 is removed from the returned delta and
                // cleared; with delta -3.0 and pending left at -2.8, delta becomes -0.2 and 0.2 is
                // returned.
                if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                    delta -= dragState.pendingScroll;
                    dragState.pendingScroll = 0.0f;
                }
                return Float.valueOf(-delta);
            case 5:
                ItemLayoutState layoutState = (ItemLayoutState) this.captured;
                EffectScope effectScope = (EffectScope) receivedArg;
                // Returns a disposer built with its own case index that wraps the layout state.
                return new EffectDisposer(6, layoutState);
            case 6:
                PrefetchState prefetchState = (PrefetchState) this.captured;
                EffectScope prefetchScope = (EffectScope) receivedArg;
                return new EffectDisposer(8, prefetchState);
            case 7:
                SaveableRegistry registry = (SaveableRegistry) this.captured;
                // A null registry places no restriction, so every value is reported as savable.
                return Boolean.valueOf(registry != null ? registry.canBeSaved(receivedArg) : true);
            case 8:
                ((ObservedComposition) this.captured).recordRead(receivedArg);
                return UnitResult.VALUE;
            case 9:
                RecomposeController controller = (RecomposeController) this.captured;
                Throwable cause = (Throwable) receivedArg;
                // The cause is wrapped in a CancellationException so it can both cancel the runner
                // job and be stored as the close cause.
                CancellationException cancellation = CoroutineLauncher.cancellationException("Recomposer effect job completed", cause);
                // Holding stateLock keeps the runner job check and the state transition atomic
                // with respect to other code that takes the same lock.
                synchronized (controller.stateLock) {
                    WorkJob runnerJob = controller.runnerJob;
                    // With a running job, the controller moves to ShuttingDown, cancels the job,
                    // drops pending work and registers a completion handler that carries the
                    // original cause; with no job it records the close cause and goes straight to
                    // ShutDown.
                    if (runnerJob != null) {
                        controller.stateFlow.updateState(null, ControllerState.ShuttingDown);
                        runnerJob.cancel(cancellation);
                        controller.pendingWork = null;
                        runnerJob.onCompletion(new CompletionHandler(11, controller, cause));
                    } else {
                        controller.closeCause = cancellation;
                        controller.stateFlow.updateState(null, ControllerState.ShutDown);
                    }
                }
                return UnitResult.VALUE;
            case 10:
                ReadObserver readObserver = (ReadObserver) this.captured;
                // Scopes are marked as a dependency before the read is forwarded, and other values
                // are forwarded unchanged.
                if (receivedArg instanceof ObservedScope) {
                    ((ObservedScope) receivedArg).markDependency(4);
                }
                readObserver.onRead(receivedArg);
                return UnitResult.VALUE;
            case 11:
                RespectApp respectApp = (RespectApp) this.captured;
                AppStarter starter = (AppStarter) receivedArg;
                int appStability = RespectApp.stability;
                Checks.checkParameter("$this$startKoin", starter);
                Container container = starter.container;
                AppLogger logger = container.logger;
                LogLevel infoLevel = LogLevel.INFO;
                LogLevel loggerLevel = logger.level;
                // Because the comparison is lower-or-equal, INFO messages are logged only when the
                // logger's level is at or below INFO.
                if (loggerLevel.compareTo(infoLevel) <= 0) {
                    logger.log(infoLevel, "[init] declare Android Context");
                }
                // A module built from the app instance is loaded first with overriding allowed,
                // then the shared app module is loaded with the starter's own override setting.
                ReportSeriesSerializer reportSeriesSerializer = new ReportSeriesSerializer(respectApp, 1);
                ModuleDefinition moduleBuilderDefinition = new ModuleDefinition();
                reportSeriesSerializer.invoke(moduleBuilderDefinition);
                container.loadModules(ListFactory.of(moduleBuilderDefinition), true);
                ModuleDefinition moduleBuilderDefinition2 = AppModules.appModule;
                Checks.checkParameter("modules", moduleBuilderDefinition2);
                List list2 = ListFactory.of(moduleBuilderDefinition2);
                boolean allowOverride = starter.allowOverride;
                // Timing is measured only when INFO logging is on; elapsed microseconds are
                // divided by 1000, so 2500 microseconds logs as 2.5 ms, and the count is the
                // registry size after loading.
                if (loggerLevel.compareTo(infoLevel) <= 0) {
                    long startMark = MonoClock.markNow();
                    container.loadModules(list2, allowOverride);
                    long elapsed = TimeMarks.elapsedSince(startMark);
                    StringBuilder message = MessageBuilders.startMessage("Started ", ((ConcurrentHashMap) container.registry.instances).size(),
                            " definitions in ");
                    int durationStability = TimeSpan.stableFlags;
                    String startedMessage = message.append(TimeSpan.toDouble(elapsed, TimeUnitKind.MICROSECONDS) / 1000.0).append(" ms").toString();
                    Checks.checkParameter("msg", startedMessage);
                    logger.log(infoLevel, startedMessage);
                } else {
                    container.loadModules(list2, allowOverride);
                }
                return UnitResult.VALUE;
            case 12:
                ListingAdapter listing = (ListingAdapter) this.captured;
                int intValue = ((Integer) receivedArg).intValue();
                // Returns the title of the entry at the given position in the listing's entries.
                return ((ContentEntry) listing.entries.get(intValue)).summary.title;
            case 13:
                PageScroller scroller = (PageScroller) this.captured;
                float floatValue = ((Float) receivedArg).floatValue();
                PagingState pagingState = scroller.state;
                // Converts the offset to whole pages and uses 0 when the page span is 0; for
                // example, an offset of 230 with a span of 100 rounds 2.3 to 2, so from page 4 the
                // target is 6 before clampPage.
                int pageDelta = Rounding.roundToInt(pagingState.pageSpan() != 0 ? floatValue / pagingState.pageSpan() : 0.0f);
                int targetIndex = pagingState.clampPage(pagingState.position.currentPage.intValue() + pageDelta);
                pagingState.targetPage.update(targetIndex);
                return UnitResult.VALUE;
            case 14:
                FontResolver fontResolver = (FontResolver) this.captured;
                FontRequest fontRequest = (FontRequest) receivedArg;
                WeightSpec weight = fontRequest.weight;
                int style = fontRequest.style;
                int synthesis = fontRequest.synthesis;
                Object resourceKey = fontRequest.resourceKey;
                // Resolves a copy of the request whose first field is null while weight, style,
                // synthesis and resource key are kept, and returns only the typeface.
                return fontResolver.resolve(new FontRequest(null, weight, style, synthesis, resourceKey)).typeface;
            case 15:
                ValueSupplier supplier = (ValueSupplier) this.captured;
                Checks.checkParameter("it", receivedArg);
                // The argument is only checked, and the captured supplier's value is returned.
                return supplier.get();
            case 16:
                ContentViewModel contentViewModel = (ContentViewModel) this.captured;
                ContentItem contentItem = (ContentItem) receivedArg;
                Checks.checkParameter("it", contentItem);
                // Starts a task for the chosen item in the view model's scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(contentViewModel), null, null, new LaunchTask(contentViewModel, contentItem, null, 5), 3);
                return UnitResult.VALUE;
            case 17:
                EditOperation currentCommand = (EditOperation) this.captured;
                EditOperation command = (EditOperation) receivedArg;
                // The current command is found by identity comparison and marked with a leading
                // arrow; every other line gets three spaces of the same width.
                StringBuilder line = StringBuilders.startWith(currentCommand == command ? " > " : "   ");
                String description;
                if (command instanceof CommitText) {
                    // Text commands report only the text length and cursor position, not the text
                    // itself.
                    description = "CommitTextCommand(text.length=" + ((CommitText) command).content.text.length() + ", newCursorPosition=" + ((CommitText) command).cursorPosition + ')';
                } else if (command instanceof SetComposingText) {
                    description = "SetComposingTextCommand(text.length=" + ((SetComposingText) command).content.text.length() + ", newCursorPosition=" + ((SetComposingText) command).cursorPosition + ')';
                } else if (command instanceof ComposingRegion) {
                    description = ((ComposingRegion) command).toString();
                } else if (command instanceof DeleteAround) {
                    description = ((DeleteAround) command).toString();
                } else if (command instanceof DeleteAroundCodePoints) {
                    description = ((DeleteAroundCodePoints) command).toString();
                } else if (command instanceof SelectRange) {
                    description = ((SelectRange) command).toString();
                } else if (command instanceof FinishComposing) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof ClearAll) {
                    description = "DeleteAllCommand()";
                } else {
                    // Unrecognized commands are named by their class's simple name, or by a
                    // placeholder when the class has none.
                    String className = ClassLookup.lookup(command.getClass()).simpleName();
                    if (className == null) {
                        className = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(className);
                }
                return line.append(description).toString();
            case 18:
                return ((IndexMapper) this.captured).map((Integer) receivedArg);
            case 19:
                PolymorphicHandler polymorphicHandler = (PolymorphicHandler) this.captured;
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) receivedArg;
                // Builds a two-element descriptor, a text-typed type field and a contextual value
                // descriptor named after the base class's simple name, then sets its annotations
                // to the empty item list.
                Checks.checkParameter("$this$buildSerialDescriptor", descriptorBuilder);
                descriptorBuilder.element("type", TextSerializer.descriptor);
                descriptorBuilder.element("value", Descriptors.build("kotlinx.serialization.Polymorphic<" + polymorphicHandler.baseClass.simpleName() + '>', ContextualKind.INSTANCE, new Descriptor[0]));
                descriptorBuilder.annotations = EmptyItems.INSTANCE;
                return UnitResult.VALUE;
            case 20:
                SchoolInfo schoolInfo = (SchoolInfo) this.captured;
                WebView webView = (WebView) receivedArg;
                Checks.checkParameter("it", webView);
                // Loads the school's URL into the WebView that was passed in.
                webView.loadUrl(schoolInfo.url);
                return UnitResult.VALUE;
            case 21:
                ClassTask classTask = (ClassTask) this.captured;
                LoadResult classResult = (LoadResult) receivedArg;
                StateFlowHolder classStateFlow = classTask.state;
                // Each pass rereads the state and copies it with the new load result; the loop
                // ends once compareAndSet finds the state unchanged between the read and the
                // write.
                Object currentClassState;
                // retry until the state update succeeds
                while (!classStateFlow.compareAndSet(currentClassState = classStateFlow.getValue(), ClassState.copyWith((ClassState) currentClassState, classResult, null, 2))) {
                }
                return UnitResult.VALUE;
            case 22:
                SemanticsConfig semanticsConfig = (SemanticsConfig) this.captured;
                NodeInfo nodeInfo = (NodeInfo) receivedArg;
                // Only toggleable nodes with a non-null value set the toggle state, with true
                // mapped to On and false to Off.
                Boolean bool = nodeInfo.node.isToggle() ? nodeInfo.node.getToggleValue() : null;
                if (bool != null) {
                    ToggleState toggleState = bool.booleanValue() ? ToggleState.On : ToggleState.Off;
                    PropertyRef[] propertyRefs = SemanticsRefs.refs;
                    SemanticsKey toggleKey = SemanticsKeys.TOGGLE_STATE;
                    PropertyRef toggleRef = SemanticsRefs.refs[25];
                    semanticsConfig.set(toggleKey, toggleState);
                    toggleSet = true;
                }
                return Boolean.valueOf(toggleSet);
            case 23:
                QueryCallable queryCallable = (QueryCallable) this.captured;
                Checks.checkParameter("it", (SqlConnection) receivedArg);
                // The connection is only checked; the captured query runs and its result is
                // returned.
                return queryCallable.call();
            case 24:
                ConnectionManager connectionManager = (ConnectionManager) this.captured;
                DatabaseHandle db = (DatabaseHandle) receivedArg;
                Checks.checkParameter("db", db);
                // Stores the database handle on the manager and replaces any earlier one.
                connectionManager.database = db;
                return UnitResult.VALUE;
            case 25:
                ContextHolder contextHolder = (ContextHolder) this.captured;
                StoreConfig storeConfig = (StoreConfig) receivedArg;
                Checks.checkParameter("config", storeConfig);
                // Opens storage with the given config through the holder and returns the result.
                return contextHolder.open(storeConfig);
            case 26:
                // A collection that contains itself prints a marker instead of recursing into its
                // own string form.
                return receivedArg == ((BaseCollection) this.captured) ? "(this Collection)" : String.valueOf(receivedArg);
            case 27:
                BaseMap map = (BaseMap) this.captured;
                Map.Entry entry = (Map.Entry) receivedArg;
                Checks.checkParameter("it", entry);
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Keys and values that are the map itself print as a marker, so an entry renders
                // as key=value without recursion.
                return sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=').append(entry.getValue() == map ? "(this Map)" : String.valueOf(entry.getValue())).toString();
            case 28:
                FilterResult filterResult = (FilterResult) this.captured;
                FilterResult otherResult = (FilterResult) receivedArg;
                Checks.checkParameter("it", otherResult);
                // Matches when the two results' ids are equal under ==.
                return Boolean.valueOf(otherResult.id == filterResult.id);
            default:
                // Runs for any index other than 0 to 28, negative ones included.
                RecordTask recordTask = (RecordTask) this.captured;
                LoadResult recordResult = (LoadResult) receivedArg;
                StateFlowHolder stateFlowHolder = recordTask.state;
                while (true) {
                    Object value = stateFlowHolder.getValue();
                    RecordState recordState = (RecordState) value;
                    // When the load has no data or its snapshot has no filter, a new default
                    // filter is used instead.
                    ReportSnapshot snapshot = (ReportSnapshot) LoadResults.dataOrNull(recordResult);
                    ReportFilter filter;
                    if (snapshot == null || (filter = snapshot.filter) == null) {
                        filter = new ReportFilter(15, null);
                    }
                    // A failed compareAndSet means the state changed since it was read, so the
                    // loop rereads it and tries again.
                    if (stateFlowHolder.compareAndSet(value, RecordState.copyWith(recordState, filter, null, null, 30))) {
                        return UnitResult.VALUE;
                    }
                }
        }
    }

    // The third argument is ignored.
    public LambdaDispatcher(int caseIndex, Object captured, Object extra) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
