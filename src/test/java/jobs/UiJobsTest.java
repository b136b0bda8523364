/*
 * Runs UI behaviour under Robolectric by calling index-dispatched function objects, where the int
 * given to SwitchFunction, LambdaDispatcher, IndexedLambda or SpecFactory picks the behaviour,
 * then checking what they return or change. Helpers build the inputs: owner() fills a
 * ComposerHandle with locals before resolving, gesture() attaches a pointer scope before
 * dispatching positions, and edit() wraps text with a collapsed cursor. Offsets travel as longs
 * packed by p(), so expected values are packed the same way.
 */
package jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import accessibility.NodeInfo;
import android.content.*;
import android.os.*;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.compose.animation.*;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.*;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.SavedStateHandleKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.navigation.*;
import androidx.navigation.compose.*;
import app.parsing.IndexedLambda;
import app.ui.*;
import app.ui.dispatch.SwitchFunction;
import composition.*;
import continuation.ResumeHandle;
import dateformat.*;
import dispatch.LambdaDispatcher;
import editing.*;
import effects.EffectDisposer;
import foundation.*;
import geometry.PackedOffset;
import host.ViewTreeOwner;
import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.*;
import lazylayout.*;
import node.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import paging.*;
import platform.ViewConfig;
import pointer.PointerInputNodeScope;
import schools.SchoolInfo;
import scrolling.*;
import semantics.*;
import ui.compose.*;
import units.*;

/** E1-E9: the UI pieces through the first commit's own code. */
@RunWith(RobolectricTestRunner.class)
public class UiJobsTest {
    static final Context APP = RuntimeEnvironment.getApplication();
    /**
     * Continuation for dispatchGesture: its context is empty and resumeWith drops the result, so
     * each gesture must finish without suspending, which gesture() checks by expecting Unit back.
     */
    static final ResumeHandle K = new ResumeHandle() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object r) { }
    };

    /**
     * A context that is itself a ViewTreeOwner, so the resolver can find an owner by unwrapping
     * ContextWrapper layers.
     */
    static class OwnerContext extends ContextWrapper implements ViewTreeOwner {
        OwnerContext(Context base) { super(base); }
    }

    static ViewTreeOwner owner(View view, Context context, ViewTreeOwner local) {
        // Locals are provided before resolving; an open group count of 0 afterwards shows the
        // resolver closed every group it opened.
        ComposerHandle c = new ComposerHandle(null);
        c.provide(AndroidCompositionLocals_androidKt.LocalView, view);
        c.provide(AndroidCompositionLocals_androidKt.LocalContext, context);
        if (local != null) c.provide(ViewTreeOwnerResolver.ViewTreeOwnerLocal, local);
        ViewTreeOwner o = ViewTreeOwnerResolver.resolveOwner(c);
        assertEquals(0, c.getOpenGroupCount());
        return o;
    }

    @Test
    public void e1_resolveOwner() {
        // Cases run from highest to lowest precedence: a provided local wins, then an owner tagged
        // on an ancestor view even though ctx is also an owner, then an owner reached by
        // unwrapping the context, else null.
        ViewTreeOwner local = new ViewTreeOwner() { }, tagged = new ViewTreeOwner() { };
        FrameLayout parent = new FrameLayout(APP);
        View child = new View(APP);
        parent.addView(child);
        parent.setTag(2131296800, tagged);
        OwnerContext ctx = new OwnerContext(APP);
        assertSame(local, owner(child, ctx, local));
        assertSame(tagged, owner(child, ctx, null));
        assertSame(ctx, owner(new View(APP), new ContextWrapper(ctx), null));
        assertNull(owner(new View(APP), APP, null));
    }

    @Test
    public void e2_embeddedViewNode() {
        // One-element array so the offset lambda sees changes made later in the test; it starts at
        // (10,20).
        long[] src = {p(10, 20)};
        List<DpSizeBox> sizes = new ArrayList<>();
        EmbeddedViewNode node = new EmbeddedViewNode(d -> new PackedOffset(src[0]), sizes::add, new ViewPointerControllerFactory(20f, 10f));
        View view = new View(APP);
        node.attach(new LayoutNode(view, new ScreenDensity(2f), new ViewConfig(8f)));
        // With a (10,20) source and 100 by 50 bounds the controller must be shown, bound to the
        // attached view and centred at (60,45).
        node.setPointerState(new Coordinates(0, 0, 100, 50));
        ViewPointerController c = (ViewPointerController) node.pointerController;
        assertSame(view, c.view);
        assertTrue(c.shown);
        assertEquals(p(60, 45), c.sourceCenter);
        // Each updateOffset reports a DpSizeBox: first (20,10), then (30,10) once the controller
        // size becomes 60 by 20, halved at density 2. An unspecified offset later hides the
        // controller but keeps the same object.
        node.updateOffset();
        c.size = SizeBox.of(60, 20);
        node.updateOffset();
        assertEquals(List.of(new DpSizeBox(p(20, 10)), new DpSizeBox(p(30, 10))), sizes);
        src[0] = PackedOffset.UNSPECIFIED;
        node.updateOffset();
        assertFalse(c.shown);
        assertSame(c, node.pointerController);
        // The content update counted below appears only after the main looper is idled.
        node.onReset(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, c.contentUpdates);
        // release drops the controller, and the next valid offset must create a fresh one that is
        // shown.
        node.release();
        assertNull(node.pointerController);
        src[0] = 0L;
        node.updateOffset();
        assertNotSame(c, node.pointerController);
        assertTrue(((ViewPointerController) node.pointerController).shown);
    }

    static long p(float x, float y) {
        return PackedOffset.of(x, y);
    }

    /**
     * Attaches a scope for the given dispatcher kind to a layout node with no view at density 1,
     * then plays the positions in order as one gesture.
     */
    static void gesture(int kind, Object target, long... positions) {
        PointerInputNodeScope scope = new PointerInputNodeScope(new PointerInputDispatcher(kind, target));
        scope.attach(new LayoutNode(null, new ScreenDensity(1f), new ViewConfig(5f)));
        assertSame(Unit.INSTANCE, scope.dispatchGesture(positions, K));
    }

    @Test
    public void e3_pointerInputDispatcher() {
        // Slots hold the tap position, the drag start, the summed drag deltas and the context-menu
        // position.
        long[] got = new long[4];
        gesture(0, (GestureTarget) at -> got[0] = at, p(1, 1));
        // Kind 1 reports the first point as the start and each move as a delta: (3,4) twice sums
        // to (6,8).
        gesture(1, new DragTarget() {
            public void onDragStart(long at) { got[1] = at; }
            public void onDrag(long by) { got[2] = PackedOffset.plus(got[2], by); }
        }, p(0, 0), p(3, 4), p(6, 8));
        List<Object> events = new ArrayList<>();
        gesture(2, (functions.UnaryFunction) events::add, p(1, 2), p(3, 4));
        gesture(6, (menu.ContextMenuOwner) at -> got[3] = at, p(9, 9));
        assertArrayEquals(new long[]{p(1, 1), p(0, 0), p(6, 8), p(9, 9)}, got);
        assertEquals(List.of(new PackedOffset(p(1, 2)), new PackedOffset(p(3, 4))), events);
        // Selection, click, scroll and chart states must each end holding the last position of
        // their gesture.
        selection.SelectionGestureState sel = new selection.SelectionGestureState();
        gesture(3, sel, p(1, 0), p(5, 0), p(7, 0));
        assertEquals(p(7, 0), sel.end);
        clicks.ClickGestureState click = new clicks.ClickGestureState();
        gesture(4, click, p(2, 3));
        assertEquals(p(2, 3), click.lastClick);
        DragState drag = new DragState();
        List<Long> calls = new ArrayList<>();
        // The move to (3,0) gives no callback; the next reports (10,0), the whole distance from
        // the start, then (2,0) and a stop logged as -1, while totalDrag sums to (12,0).
        gesture(5, new DragConfig(drag, new DragCallbacks() {
            public void onDragStart(long at) { calls.add(at); }
            public void onDrag(long by) { calls.add(by); }
            public void onDragStop() { calls.add(-1L); }
        }), p(0, 0), p(3, 0), p(10, 0), p(12, 0));
        assertEquals(List.of(p(0, 0), p(10, 0), p(2, 0), -1L), calls);
        assertEquals(p(12, 0), drag.totalDrag);
        ScrollGestureState scroll = new ScrollGestureState();
        gesture(7, scroll, p(0, 0), p(4, 1), p(6, 5));
        assertEquals(p(6, 5), scroll.scrolled);
        charts.ChartGestureState chart = new charts.ChartGestureState();
        gesture(9, chart, p(1, 1), p(8, 2));
        assertEquals(p(8, 2), chart.touched);
    }

    /**
     * Delete kinds return a DeleteAround with the lengths before and after the cursor, or null
     * when there is nothing to delete.
     */
    static Object edit(int kind, String text, int cursor) {
        return new SwitchFunction(kind).invoke(new TextFieldPreparedSelection(
                new TextFieldValue(new AnnotatedString(text), new TextRange(cursor, cursor), null)));
    }

    @Test
    public void e4_textEditing() {
        // Kind 2 restores a TextFieldValue from a list of the text and a [start, end] pair; a null
        // element throws NullPointerException.
        TextFieldValue v = (TextFieldValue) new SwitchFunction(2).invoke(List.of("hello", List.of(1, 3)));
        assertEquals("hello", v.getText());
        assertEquals(new TextRange(1, 3), v.getSelection());
        assertThrows(NullPointerException.class, () -> new SwitchFunction(2).invoke(Arrays.asList("a", null)));
        // Kind 25 deletes one character before the cursor, a surrogate pair counting as one, so
        // its length is 2; at index 0 it gives null. Kind 26 deletes forward the same way.
        assertEquals(new DeleteAround(2, 0), edit(25, "ab\uD83D\uDE00", 4));
        assertEquals(new DeleteAround(2, 0), edit(25, "a\uD835\uDC00", 3));
        assertNull(edit(25, "ab", 0));
        assertEquals(new DeleteAround(0, 2), edit(26, "a\uD83D\uDE00b", 1));
        String flag = "\uD83C\uDDE9\uD83C\uDDEA", thumb = "\uD83D\uDC4D\uD83C\uDFFD";
        String family = "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67";
        // A cluster of several code points is removed whole, so the before-length equals its full
        // UTF-16 length.
        for (String emoji : List.of(flag, thumb, family)) {
            assertEquals(new DeleteAround(emoji.length(), 0), edit(25, "a" + emoji, 1 + emoji.length()));
        }
        assertEquals(new DeleteAround(0, 4), edit(26, "a" + flag + "b", 1));
        assertNull(edit(26, "ab", 2));
        // Kind 27 deletes the previous word with its trailing comma and space, 7 units back from
        // index 13; at index 0 it gives null.
        assertEquals(new DeleteAround(7, 0), edit(27, "hello world, ", 13));
        assertNull(edit(27, "hello", 0));
        // Kind 28 deletes forward through the next word, 6 units from index 5, and gives null at
        // the end; kind 29 deletes back to the line start, so only the 2 units after the newline.
        assertEquals(new DeleteAround(0, 6), edit(28, "hello world", 5));
        assertNull(edit(28, "hello", 5));
        assertEquals(new DeleteAround(2, 0), edit(29, "ab\ncd", 5));
        // The accented e is one UTF-16 unit, so the formatted length is 5; the lines show only
        // lengths and positions, never the text.
        CommandText text = new CommandText("héllo");
        EditOperation commit = new CommitText(text, 1);
        EditOperation[] ops = {commit, new SetComposingText(text, 2), new ComposingRegion(1, 2), new DeleteAround(1, 0),
            new DeleteAroundCodePoints(0, 1), new SelectRange(2, 3), new FinishComposing(), new ClearAll(), new EditOperation() { }};
        String[] lines = {"CommitTextCommand(text.length=5, newCursorPosition=1)",
            "SetComposingTextCommand(text.length=5, newCursorPosition=2)", "SetComposingRegionCommand(start=1, end=2)",
            "DeleteSurroundingTextCommand(lengthBeforeCursor=1, lengthAfterCursor=0)",
            "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=0, lengthAfterCursor=1)",
            "SetSelectionCommand(start=2, end=3)", "FinishComposingTextCommand()", "DeleteAllCommand()",
            "Unknown EditCommand: {anonymous EditCommand}"};
        // Kind 17 formats each operation on its own line, prefixing > to the one that is the given
        // commit and spaces otherwise; an unknown subtype gets a fixed fallback line.
        for (int i = 0; i < ops.length; i++) {
            assertEquals((i == 0 ? " > " : "   ") + lines[i], new LambdaDispatcher(17, commit).invoke(ops[i]));
        }
    }

    @Test
    public void e5_scrolling() {
        // Kind 4 returns the consumed share of each drag delta, with -0.0 meaning nothing was
        // taken.
        DragScrollState s = new DragScrollState(100, 50, false);
        LambdaDispatcher drag = new LambdaDispatcher(4, s);
        // A positive delta at the start consumes nothing; the negative drags consume 0.3, 1.4 and
        // then only 98.3 of 200, 100 in total, which matches anchor offset 100 from the first
        // constructor argument, after which drags consume nothing.
        assertEquals(Float.valueOf(-0.0f), drag.invoke(5f));
        assertEquals(-0.3f, (Float) drag.invoke(-0.3f), 1e-5f);
        assertEquals(-1.4f, (Float) drag.invoke(-1.4f), 1e-5f);
        assertEquals(2, s.currentAnchor().offset);
        assertEquals(-0.3f, s.pendingScroll, 1e-5f);
        assertEquals(2f, s.scrolledTotal, 1e-5f);
        assertEquals(-98.3f, (Float) drag.invoke(-200f), 1e-4f);
        assertEquals(100, s.currentAnchor().offset);
        assertEquals(Float.valueOf(-0.0f), drag.invoke(-5f));
        // From the last constructor argument 1, drags of +240 and -240 land on pages 3 and 0 and
        // 1000 clamps to 4; with both size arguments 0 the target stays at 2.
        PagingState pages = new PagingState(5, 90, 10, 1);
        LambdaDispatcher page = new LambdaDispatcher(13, new PageScroller(pages));
        page.invoke(240f);
        assertEquals(3, pages.targetPage.intValue());
        page.invoke(-240f);
        assertEquals(0, pages.targetPage.intValue());
        page.invoke(1000f);
        assertEquals(4, pages.targetPage.intValue());
        PagingState flat = new PagingState(4, 0, 0, 2);
        new LambdaDispatcher(13, new PageScroller(flat)).invoke(240f);
        assertEquals(2, flat.targetPage.intValue());
    }

    @Test
    public void e6_composition() {
        ItemLayoutState item = new ItemLayoutState(3);
        item.pin();
        ((EffectDisposer) new LambdaDispatcher(5, item).invoke(EffectScope.INSTANCE)).dispose();
        assertFalse(item.isPinned());
        PrefetchState prefetch = new PrefetchState();
        prefetch.schedule(4);
        ((EffectDisposer) new LambdaDispatcher(6, prefetch).invoke(EffectScope.INSTANCE)).dispose();
        assertTrue(prefetch.pendingIndices().isEmpty());
        assertEquals(true, new LambdaDispatcher(7, null).invoke(new Object()));
        assertEquals(false, new LambdaDispatcher(7, new saveable.SaveableRegistry()).invoke(new Object()));
        ObservedComposition composition = new ObservedComposition();
        new LambdaDispatcher(8, composition).invoke("s");
        assertTrue(composition.hasRead("s"));
        RuntimeException cause = new RuntimeException("effect");
        RecomposeController idle = new RecomposeController();
        // With no runner job, shutting down wraps the cause in a CancellationException; with a job
        // set, the job is cancelled, pending work is cleared and the cause is stored as is.
        new LambdaDispatcher(9, idle).invoke(cause);
        assertEquals(ControllerState.ShutDown, idle.stateFlow.getValue());
        assertTrue(idle.closeCause instanceof CancellationException);
        assertSame(cause, idle.closeCause.getCause());
        RecomposeController running = new RecomposeController();
        running.runnerJob = new coroutines.WorkJob(kotlinx.coroutines.JobKt.Job(null));
        running.pendingWork = new Object();
        new LambdaDispatcher(9, running).invoke(cause);
        assertTrue(running.runnerJob.job.isCancelled());
        assertNull(running.pendingWork);
        assertSame(cause, running.closeCause);
        assertEquals(ControllerState.ShutDown, running.stateFlow.getValue());
        snapshots.ReadObserver reads = new snapshots.ReadObserver();
        observation.ObservedScope scope = new observation.ObservedScope();
        new LambdaDispatcher(10, reads).invoke(scope);
        assertTrue(scope.isReadIn(4) && reads.readValues().contains(scope));
        SemanticsConfig config = new SemanticsConfig();
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        // Kind 22 copies a toggle state only from a checkable node: a plain node gives false and
        // leaves the key unset, while a checked checkable one gives true and ToggleState.On.
        assertEquals(false, new LambdaDispatcher(22, config).invoke(new NodeInfo(info)));
        assertFalse(config.contains(SemanticsKeys.TOGGLE_STATE));
        info.setCheckable(true);
        info.setChecked(true);
        assertEquals(true, new LambdaDispatcher(22, config).invoke(new NodeInfo(info)));
        assertEquals(toggles.ToggleState.On, config.get(SemanticsKeys.TOGGLE_STATE));
        new SwitchFunction(9).invoke(config);
        assertEquals(Unit.INSTANCE, config.get(SemanticsKeys.SELECTABLE_GROUP));
    }

    /**
     * The produced format must have the expected type; its toString is the description the caller
     * compares.
     */
    static String format(int k, Class<?> type) {
        Object f = new SpecFactory(k).produce();
        assertTrue(type.isInstance(f));
        return f.toString();
    }

    @Test
    public void e7_dateTimeFormats() {
        String date = "year '-' monthNumber '-' day";
        // The time takes hour and minute, then either nothing or seconds with an optional
        // fraction; the date-time format joins date and time with t or T.
        String time = "hour ':' minute alternatives([] | main [':' second optional('.' secondFraction)])";
        assertEquals(date, format(3, DateFormat.class));
        assertEquals("year monthNumber day", format(4, DateFormat.class));
        assertEquals(date + " alternatives(['t'] | main ['T']) " + time, format(5, DateTimeFormat.class));
        assertEquals(time, format(6, TimeFormat.class));
        assertEquals("alternatives(['z'] | main [optional(\"Z\", offsetHours ':' offsetMinutesOfHour optional(':' offsetSecondsOfMinute))])",
                format(7, OffsetFormat.class));
        assertEquals("alternatives(['z'] | main [optional(\"Z\", offsetHours optional(offsetMinutesOfHour optional(offsetSecondsOfMinute)))])",
                format(8, OffsetFormat.class));
        assertEquals("offsetHours offsetMinutesOfHour", format(9, OffsetFormat.class));
        assertEquals("year '-' monthNumber", format(10, MonthFormat.class));
        String chars = "-:Tt0x";
        String[] accepted = {"-", "-", "Tt", ":", ":", "0"};
        // SwitchFunction kinds 10 to 15 are character tests, separate from SpecFactory's kind 10:
        // each accepts only the characters in its slot of accepted, and none accepts x.
        for (int k = 10; k <= 15; k++) {
            for (char ch : chars.toCharArray()) {
                assertEquals(accepted[k - 10].indexOf(ch) >= 0, new SwitchFunction(k).invoke(ch));
            }
        }
    }

    static AnimatedContentTransitionScope<Object> transition(Object target) {
        return new AnimatedContentTransitionScope<Object>() {
            public Object getInitialState() { return null; }
            public Object getTargetState() { return target; }
        };
    }

    @Test
    public void e8_navigation() {
        NavOptionsBuilder options = new NavOptionsBuilder();
        new SwitchFunction(0).invoke(options);
        assertEquals(0, options.getPopUpToId());
        assertTrue(options.getPopUpToInclusive());
        UUID id = UUID.randomUUID();
        Bundle args = new Bundle();
        args.putSerializable("SaveableStateHolder_BackStackEntryKey", id);
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(SavedStateHandleKt.DEFAULT_ARGS_KEY, args);
        assertEquals(id, ((BackStackEntryIdViewModel) new IndexedLambda(18).invoke(extras)).getId());
        assertEquals(700, ((EnterTransition) new IndexedLambda(19).invoke(transition(null))).getFade().getAnimationSpec().getDurationMillis());
        assertEquals(700, ((ExitTransition) new IndexedLambda(21).invoke(transition(null))).getFade().getAnimationSpec().getDurationMillis());
        ComposeNavigator.Destination destination = new ComposeNavigator.Destination(new ComposeNavigator());
        // IndexedLambda 20 returns null for a target whose destination is a
        // ComposeNavigator.Destination, and 22 returns the entry's id.
        new NavGraph().addDestination(destination);
        NavBackStackEntry entry = new NavBackStackEntry(destination, null, "entry-7");
        assertNull(new IndexedLambda(20).invoke(transition(entry)));
        assertEquals("entry-7", new IndexedLambda(22).invoke(entry));
    }

    @Test
    public void e9_webView() {
        // SwitchFunction 5 builds a WebView filling its parent, since -1 is MATCH_PARENT, with the
        // app's own client.
        WebView web = (WebView) new SwitchFunction(5).invoke(APP);
        assertEquals(-1, web.getLayoutParams().width);
        assertEquals(-1, web.getLayoutParams().height);
        assertTrue(shadowOf(web).getWebViewClient() instanceof web.AppWebViewClient);
        new LambdaDispatcher(20, new SchoolInfo("School", "https://school.test/home")).invoke(web);
        assertEquals("https://school.test/home", shadowOf(web).getLastLoadedUrl());
    }
}
