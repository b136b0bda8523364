/*
 * Runs camera-side helpers under Robolectric, so Android types such as View, Size, Rect and Log
 * work without a device. Each test builds its own inputs, mostly MutableSettingsBundle instances
 * wrapped in UseCaseConfig, and shares no state with the others. Several results are usually
 * packed into one asList call, so a single assertEquals compares them in order and a failure shows
 * them all. The small helpers copy varargs into growable lists, search ShadowLog for captured
 * lines, and ask a VisibilityOperation whether a view already matches a target state.
 */
package jobs;

import static app.camera.impl.ConfigExtractor.*;
import static app.camera.impl.OutputConfig.*;
import static app.ui.ComposeHelpers.mergeSettings;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static shared.SettingPriority.*;

import android.graphics.Rect;
import android.util.Log;
import android.util.Size;
import android.view.View;

import adapter.CameraAdapter;
import app.camera.impl.*;
import app.camera.info.*;
import app.camera.meta.*;
import app.camera2.*;
import app.capture.ImageBuffer;
import app.core.*;
import app.futures.Completer;
import app.group.UseCaseGroup;
import app.processing.SettableResult;
import app.results.TaggedCaptureResult;
import app.service.ServiceAdapter;
import app.shared.ImageReaderSource;
import app.zsl.ZslControlImpl;
import errors.UnmatchedCaseException;
import events.*;
import layout.*;
import measure.SizedNode;
import range.RangeSpec;
import resolution.*;
import shared.*;
import state.*;
import trace.SourceEntry;
import transition.PendingOperation;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** G1-G10: the camera-side logic of the first commit, run on the project's own classes without a device. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    /**
     * Minimal SingleEvent type; B extends it so that g6 can tell a match on the exact class from a
     * match on a subtype.
     */
    static class A implements SingleEvent { }

    static class B extends A { }

    /**
     * Copies the varargs into a growable ArrayList, because Arrays.asList alone returns a
     * fixed-size view backed by the array.
     */
    private static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(asList(items));
    }

    /**
     * True if ShadowLog holds, for this tag, a line whose priority equals level and whose text is
     * exactly msg, so any change to a logged message's wording fails the assertion.
     */
    private static boolean logged(int level, String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.type == level && l.msg.equals(msg));
    }

    /**
     * Wraps the view and the target state in a PendingOperation and reports whether the view
     * already matches that state; g4 also passes a null view here.
     */
    private static boolean same(View view, int finalState) {
        return new VisibilityOperation(new PendingOperation(new PendingOperation.Target(view), finalState)).isVisibilityEquivalent();
    }

    /**
     * ConfigExtractor's static getters read options from the bundle behind the UseCaseConfig, so
     * puts made on o after c is built are still seen.
     */
    @Test
    public void g1_configExtractor() {
        MutableSettingsBundle o = MutableSettingsBundle.create();
        UseCaseConfig c = new UseCaseConfig(o);
        // A fresh bundle holds none of these options, so each getter returns its fallback: -1 for
        // rotation and max resolution, null for formats, 0 for min resolution.
        assertEquals(asList(-1, null, -1, 0), asList(getTargetRotation(c), getOutputFormats(c), getMaxResolution(c), getMinResolution(c)));
        o.put(outputFormats, OPTIONAL, asList(35, 256));
        o.put(targetRotation, OPTIONAL, 3);
        // Clearing the list that getOutputFormats returned must not change what a later call
        // returns, as the next assertion checks.
        getOutputFormats(c).clear();
        assertEquals(asList(asList(35, 256), 3), asList(getOutputFormats(c), getTargetRotation(c)));
        o.put(targetResolution, OPTIONAL, new Size(640, 480));
        // A target resolution on its own passes; once a target aspect ratio is added, the same
        // config throws IllegalArgumentException.
        validateResolution(c);
        o.put(targetAspectRatio, OPTIONAL, 1);
        assertThrows(IllegalArgumentException.class, () -> validateResolution(c));
        MutableSettingsBundle s = MutableSettingsBundle.create();
        s.put(resolutionSelector, OPTIONAL, new Object());
        UseCaseConfig selector = new UseCaseConfig(s);
        // A resolution selector on its own also passes, and it is likewise rejected once a target
        // aspect ratio is present.
        validateResolution(selector);
        s.put(targetAspectRatio, OPTIONAL, 1);
        assertThrows(IllegalArgumentException.class, () -> validateResolution(selector));
    }

    @Test
    public void g2_valuesBuilder() {
        ValuesMap b = new ValuesMap();
        // entries is taken before any value is added but its size is read at the end, so it must
        // follow later changes: keys a and s give 2. Calling clear on it throws
        // UnsupportedOperationException.
        Set entries = b.entries();
        b.addValue("a", "1");
        b.addValues("a", asList("2", "3"));
        // The call throws and the next assertion shows that the non-null 4 before the null was not
        // kept either, so a failed addValues leaves the list unchanged.
        assertThrows(NullPointerException.class, () -> b.addValues("a", asList("4", null)));
        assertThrows(NullPointerException.class, () -> b.replaceValue("a", null));
        assertEquals(asList("1", "2", "3"), b.getValues("a"));
        b.replaceValue("a", "9");
        // The lambda gets a callback; each invoke on it adds a key with its values, here s with x
        // and y.
        b.addStringValues(body -> body.invoke("s", asList("x", "y")));
        // getFirstValue returns only the head of a list: 9 after the replace, x for s.
        assertEquals(asList("9", "x", 2), asList(b.getFirstValue("a"), b.getFirstValue("s"), entries.size()));
        assertThrows(UnsupportedOperationException.class, entries::clear);
    }

    @Test
    public void g3_caches() {
        ValuesMap c = new ValuesMap();
        // An absent key still yields an object. The later assertSame shows that the same instance
        // comes back, and assertEquals shows that it then holds the 1 added afterwards.
        Object made = c.getOrComputeCached("k");
        c.addValue("k", "1");
        assertSame(made, c.getOrComputeCached("k"));
        assertEquals(asList("1"), made);
        // Each index yields two SizedNode entries; each one formats the index, or a fixed b, with
        // the key given at measure time.
        ItemProvider provider = index -> asList((SizedNode) k -> index + "@" + k, (SizedNode) k -> "b@" + k);
        MeasuredItems m = new MeasuredItems();
        List first = m.getCachedItems(provider, 4, 5L);
        assertEquals(asList("4@5", "b@5"), first);
        // With index 4 and key 5 the nodes give 4@5 and b@5. A second call with key 7 returns the
        // very same list, so a change in that argument alone does not rebuild it.
        assertSame(first, m.getCachedItems(provider, 4, 7L));
    }

    @Test
    public void g4_visibilityAndSourceSearch() {
        View v = new View(RuntimeEnvironment.getApplication());
        // A visible view at full alpha matches state 2 but not state 3.
        boolean visible = same(v, 2) && !same(v, 3);
        v.setAlpha(0f);
        // After alpha drops to 0, the view matches state 4 and no longer matches 2.
        boolean clear = same(v, 4) && !same(v, 2);
        // Once the view is GONE, states 3 and 4 both match, 2 still does not, and a null view
        // counts as matching 3.
        v.setVisibility(View.GONE);
        assertEquals(asList(true, true, true, true, false, true), asList(visible, clear, same(v, 3), same(v, 4), same(v, 2),
                same(null, 3)));
        SourceInfoList s = new SourceInfoList();
        // The delegate is cast to List so that the SourceEntry items recorded by the searches
        // below can be read directly.
        List trace = (List) s.delegate;
        Anchor target = new Anchor(1);
        SourceGroup root = new SourceGroup(1, list(new Anchor(2), new SourceGroup(2, list(new Anchor(3), target))));
        // The target instance is found inside the nested group, but a new Anchor(1) is not, so
        // anchors are not matched by their number.
        assertTrue(s.findSourceInfo(7, root, target));
        assertFalse(s.findSourceInfo(7, root, new Anchor(1)));
        assertTrue(s.findSourceInfo(7, new SourceGroup(3, list(new SourceGroup(4, null))), target));
        // With the other marker no entry with index 9 is recorded, while Markers.EMPTY records 8.
        // The final list also holds the index 7 passed to the searches.
        s.addIfMatching(9, "other", root, null);
        s.addIfMatching(8, Markers.EMPTY, root, null);
        List<Integer> indexes = new ArrayList<>();
        trace.forEach(e -> indexes.add(((SourceEntry) e).index));
        assertEquals(asList(0, 0, 7, 0, 8), indexes);
    }

    @Test
    public void g5_forwarding() {
        StoredCameraControls controls = new StoredCameraControls(new Rect(0, 0, 4, 3));
        DelegatingOperation op = new DelegatingOperation(controls);
        // Each call on op is forwarded to controls. The assertion below reads its fields back:
        // zoom ratio 2.5, torch on, zoom 3, and the capture callback.
        op.makeTransition(2.5f);
        op.setTorch(true);
        op.setZoom(3);
        MutableSettingsBundle options = MutableSettingsBundle.create();
        options.put(targetRotation, OPTIONAL, 1);
        // Options added through op come back from getOptions, so rotation 1 is read instead of the
        // -1 fallback. The crop rect is the Rect given to StoredCameraControls.
        op.addOptions(options);
        RequestCompleteListener listener = new RequestCompleteListener();
        op.setCaptureCallback(listener);
        assertEquals(asList(2.5f, true, 3, new Rect(0, 0, 4, 3), 1, listener), asList(controls.zoomRatio, controls.torchEnabled,
                controls.zoom, op.getCropRect(), op.getOptions().retrieveOption(targetRotation, -1), controls.captureCallback));
        EventList events = new EventList();
        StoredCameraDetails stored = new StoredCameraDetails("0", 1, 90, "stored", true, events);
        ImplementationWrapper inner = new ImplementationWrapper(stored, new CameraAdapter(SettingsBundle.EMPTY));
        // w wraps inner, which wraps stored; every getter on w reaches stored through both layers.
        // getImplementation returns only the next layer down: inner for w, stored for inner.
        ImplementationWrapper w = new ImplementationWrapper(inner, new CameraAdapter(SettingsBundle.EMPTY));
        assertEquals(asList(1, "0", 90, "stored", 0, true, events, inner, stored), asList(w.getLensFacing(),
                w.getCameraId(), w.getSensorRotation(), w.getImplementationType(), w.getRotationDegrees(1),
                w.hasFlashUnit(), w.getEvents(), w.getImplementation(), inner.getImplementation()));
    }

    @Test
    public void g6_eventList() {
        A a = new A();
        B b = new B();
        EventList l = new EventList();
        // addAll accepts a single event or an EventGroup; the group is flattened, so the list
        // holds a, b and then a second A.
        l.addAll(a);
        l.addAll(new EventGroup(asList(b, new A())));
        // describe joins simple class names with " | " and gives "" for an empty list.
        // containsType answers true for Event.class, yet findByType(Event.class) returns null, so
        // the two methods match types differently. A list holding only an A does not contain a B.
        assertEquals(asList("A | B | A", "", true, false, a, b, null), asList(EventList.describe(l), EventList.describe(new EventList()),
                l.containsType(Event.class), new EventList(asList(a)).containsType(B.class), l.findByType(A.class),
                l.findByType(B.class), l.findByType(Event.class)));
        // An EventSource that is neither an event nor an EventGroup ends in
        // UnmatchedCaseException.
        assertThrows(UnmatchedCaseException.class, () -> l.addAll(new EventSource() { }));
    }

    @Test
    public void g7_dispatchingListener() {
        TimestampedImageReader reader = new TimestampedImageReader();
        CapturedImage image = new CapturedImage(5);
        // The image with timestamp 5 reaches the reader first. The result with the same timestamp
        // then arrives through k0, and the reader pairs the two in matched.
        new CallbackAdapter(1, reader).onImageAvailable(() -> image);
        DispatchingListener k0 = new DispatchingListener(0, reader);
        k0.onCaptureCompleted(0, () -> 5L);
        assertSame(image, reader.matched.get(0)[0]);
        // After close, a result with a new timestamp is not left waiting in pendingResults.
        reader.close();
        k0.onCaptureCompleted(0, () -> 6L);
        assertTrue(reader.pendingResults.isEmpty());
        List<CaptureResult> seen = new ArrayList<>();
        CaptureCallback cb = new CaptureCallback() {
            public void onCaptureCompleted(int id, CaptureResult result) { seen.add(result); }
        };
        CaptureResult r = () -> 9L;
        // The result goes to every repeating callback of every use case, so cb runs three times.
        // The last call gets a TaggedCaptureResult that holds r and the t2 tag, with timestamp -1.
        new DispatchingListener(2, new UseCaseGroup(asList(
                new UseCase(new SessionConfig(new SessionConfig.RepeatingConfig(asList(cb), "t1"))),
                new UseCase(new SessionConfig(new SessionConfig.RepeatingConfig(asList(cb, cb), "t2"))))))
                .onCaptureCompleted(3, r);
        TaggedCaptureResult last = (TaggedCaptureResult) seen.get(2);
        assertEquals(asList(3, r, "t2", -1L), asList(seen.size(), last.result, last.tags, last.getTimestamp()));
        RequestCompleteListener request = new RequestCompleteListener();
        Completer completer = new Completer();
        // The completer is attached to request, and a cancelled capture on request cancels it, so
        // get throws CancellationException instead of waiting out the five seconds.
        new CallbackAdapter(0, request).attachCompleter(completer);
        new DispatchingListener(1, request).onCaptureCancelled(0);
        assertThrows(CancellationException.class, () -> completer.future.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void g8_imageAvailableAndCompleters() {
        CapturedImage stray = new CapturedImage(2);
        CallbackAdapter discard = new CallbackAdapter(3, null);
        // With a null target the adapter closes the image and logs a warning that names it.
        discard.onImageAvailable(() -> stray);
        ZslControlImpl zsl = new ZslControlImpl(2);
        CallbackAdapter buffer = new CallbackAdapter(0, zsl);
        // For ZslControlImpl the image is buffered. The supplier that throws is caught and logged
        // as an error, so the buffer ends up holding one image.
        buffer.onImageAvailable(() -> stray);
        buffer.onImageAvailable(() -> {
            throw new IllegalStateException("busy");
        });
        assertEquals(asList(true, true, 1, true), asList(stray.closed,
                logged(Log.WARN, "CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + stray),
                ((ImageBuffer) zsl.imageBuffer).images.size(),
                logged(Log.ERROR, "ZslControlImpl", "Failed to acquire latest image IllegalStateException = busy")));
        Completer c = new Completer();
        SettableResult future = new SettableResult();
        CaptureSession session = new CaptureSession(Runnable::run);
        session.pendingConfig = new SessionConfig(null);
        // attachCompleter returns a label: for a SettableResult it carries that future's hashCode,
        // and for a CaptureSession it is the operation name.
        assertEquals(asList("SettableFuture hashCode: " + future.hashCode(), "updateSessionConfigAsync"),
                asList(new CallbackAdapter(12, future).attachCompleter(c), new CallbackAdapter(18, session).attachCompleter(c)));
        // Attaching to the session clears pendingConfig, and c is already done, with Runnable::run
        // running the session's work on the calling thread.
        assertEquals(asList(c, null, true), asList(future.completer, session.pendingConfig, c.future.isDone()));
    }

    @Test
    public void g9_imageQueue() {
        ImageReaderSource inner = new ImageReaderSource(35, 2, null);
        ServiceAdapter q = new ServiceAdapter(inner);
        List<Object> told = new ArrayList<>();
        // Runnable::run delivers the listener call on the thread that enqueues, so told is filled
        // before the next assertion.
        q.addListener(told::add, Runnable::run);
        ImageFrame f1 = new ImageFrame(new FrameInfoWrapper(new FrameInfo(null, new TagSet(Map.of("k", 1)), 11)), 640, 480);
        inner.enqueue(f1);
        assertEquals(asList(q), told);
        assertEquals(asList(35, 1, 0), asList(q.getFormat(), q.getCount(), q.getOutputCount()));
        // Taking an image raises the output count to 1. The wrapped info keeps timestamp 11 but
        // reports TagSet.EMPTY, not the frame's own tags.
        SizedImageFrame p = (SizedImageFrame) q.getNextImage();
        assertEquals(asList(f1, 640, 480, 11L, TagSet.EMPTY, 1), asList(p.frame, p.getWidth(), p.getHeight(),
                p.getInfo().getTimestamp(), p.getInfo().getTagSet(), q.getOutputCount()));
        // Closing the wrapper closes the frame and brings the output count back to 0; with the
        // queue empty, the next get returns null.
        p.close();
        assertEquals(asList(true, 0, null, null), asList(f1.closed, q.getOutputCount(), q.getNextImage(), ServiceAdapter.toImageProxy(null)));
        ImageFrame f2 = new ImageFrame(12, 1, 1);
        inner.enqueue(f2);
        inner.enqueue(new ImageFrame(13, 1, 1));
        // acquireLatestImage jumps to the newest frame, 13, and closes the older frame it passed
        // over.
        assertEquals(asList(13L, true), asList(q.acquireLatestImage().getTimestamp(), f2.closed));
    }

    @Test
    public void g10_mergeSettings() {
        AspectRule aspect = new AspectRule(1, 0);
        SizeRule big = new SizeRule(new Size(1280, 720), 1);
        SettingKey other = new SettingKey("test.other", Integer.class, null);
        SettingKey res = ImageSettingKeys.RESOLUTION;
        RangeSpec hdr = new RangeSpec(2, 10);
        MutableSettingsBundle base = MutableSettingsBundle.create();
        // base holds a REQUIRED choice with an aspect rule and a 640x480 size rule, plus an
        // unrelated OPTIONAL key.
        base.put(res, REQUIRED, new ResolutionChoice(aspect, new SizeRule(new Size(640, 480), 0), null));
        base.put(other, OPTIONAL, 1);
        MutableSettingsBundle over = MutableSettingsBundle.create();
        over.put(res, ALWAYS_OVERRIDE, new ResolutionChoice(null, big, null));
        // Two null bundles give the shared EMPTY instance, and a null base leaves over's value as
        // it is.
        assertSame(SettingsBundle.EMPTY, mergeSettings(null, null));
        assertSame(over.get(res), mergeSettings(over, null).get(res));
        // The merged choice takes over's size rule and keeps base's aspect rule, which over left
        // null. The priority becomes ALWAYS_OVERRIDE, and keys found only in base keep their own
        // priority.
        SettingsBundle merged = mergeSettings(over, base);
        ResolutionChoice choice = (ResolutionChoice) merged.get(res);
        assertEquals(asList(aspect, big, ALWAYS_OVERRIDE, 1, OPTIONAL), asList(choice.aspectRule, choice.sizeRule,
                merged.getPriority(res), merged.get(other), merged.getPriority(other)));
        // With a null OPTIONAL resolution in over, base's choice is kept, yet the reported
        // priority becomes OPTIONAL.
        over.put(res, OPTIONAL, null);
        over.put(InputSettingKeys.RANGE, REQUIRED, hdr);
        SettingsBundle kept = mergeSettings(over, base);
        UseCaseConfig settings = new UseCaseConfig(kept);
        // getRange returns the REQUIRED range from over after the merge, and RangeSpec.DEFAULT for
        // a config that never set one.
        assertEquals(asList(base.get(res), OPTIONAL, true, 1, hdr, RangeSpec.DEFAULT), asList(kept.get(res), settings.getPriority(res),
                settings.contains(other), settings.get(other), settings.getRange(), new UseCaseConfig(base).getRange()));
    }
}
