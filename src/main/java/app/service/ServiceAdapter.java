/*
 * One class plays many unrelated roles, and the runtime type of its single delegate field decides
 * which role an instance has. Each method casts delegate to the type it needs, so only the methods
 * that match the object actually stored can run without a ClassCastException. The roles include a
 * lazily created sign-in store singleton, lazy-layout item snapshots and prefetch scheduling,
 * event table pruning and cursor grouping, a binder request, profile-install logging, menu
 * callbacks, separator position mapping, image reader wrapping, animation, parcel writing,
 * connection route planning and a gzip JSON POST. The only state is delegate plus the static
 * instance cache.
 */
package app.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.anim.AnimationContinuation;
import app.anim.AnimationResult;
import app.anim.AnimationTarget;
import app.anim.Animations;
import app.anim.spec.MotionSpec;
import app.anim.spec.Specs;

import app.bridge.Bridge;

import app.calls.RemoteCall;

import app.camera.impl.ImageAvailableListener;
import app.camera.impl.ImageQueue;
import app.camera.impl.TagSet;
import app.camera.info.FrameInfoWrapper;
import app.camera.meta.FrameInfo;

import app.clock.WallClock;

import app.collections.CollectionUtils;

import app.context.ContextFactory;

import app.core.ImageFrame;
import app.core.SizedImageFrame;

import app.coroutines.CoroutineState;

import app.dispatch.Dispatcher;
import app.dispatch.HttpRequest;

import app.encode.EncodingException;

import app.errors.UnexpectedBranchException;

import app.events.CursorFunction;
import app.events.EventDatabase;
import app.events.EventParam;

import app.foundation.AnimatedValue;
import app.foundation.Axis;
import app.foundation.PrefetchCallback;

import app.functions.Callback;

import app.futures.ResultCallback;

import app.glue.EncoderRef;
import app.glue.ListenerTask;
import app.glue.WorkHandle;

import app.http.ContentType;
import app.http.ContentTypeMatcher;

import app.inject.ContextProvider;
import app.inject.InstanceProvider;

import app.json.EncoderConfig;
import app.json.JsonWriter;

import app.layout.LayoutInfo;
import app.layout.LayoutState;

import app.lazy.ItemInfo;
import app.lazy.LayoutResult;

import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.NestedMenu;

import app.misc.InstallCallback;
import app.misc.Texts;

import app.net.connect.ConnectPlan;
import app.net.connect.ConnectResult;
import app.net.connect.Connection;
import app.net.connect.ConnectionFinder;
import app.net.connect.Planner;
import app.net.connect.RoutePlanner;

import app.os.Handlers;

import app.prefetch.Prefetcher;

import app.remote.BinderProxy;
import app.remote.ParcelHelper;
import app.remote.RemoteClient;
import app.remote.RemoteServiceProxy;
import app.remote.ResultCallbackBinder;

import app.requests.RemoteRequest;

import app.runtime.Snapshot;

import app.scroll.ItemSnapshot;
import app.scroll.OffsetRange;
import app.scroll.Padding;

import app.shared.ImageReaderSource;
import app.shared.TaskAction;

import app.snapshot.SchoolDao;

import app.state.ReportSeriesSerializer;
import app.state.StateHolder;

import app.storage.GuardedWork;

import app.support.Throwables;
import app.support.TransportLog;

import app.tasks.TaskSource;

import app.text.SeparatorMapping;

import app.transport.BackendResponse;
import app.transport.TransportBackend;
import app.transport.model.BatchedRequest;
import app.transport.model.LogResponse;

import app.tuples.ValuePair;

import app.units.SizeBounds;
import app.units.TextSize;
import app.units.TextSizeType;

import app.uptime.UptimeClock;

import app.util.Checks;
import app.util.IntRef;

import app.widget.MenuPresenter;
import app.widget.PopupCallback;
import app.widget.PositionConverter;

import app.work.EventDispatcher;
import app.work.PersistedEvent;
import app.work.WorkEvent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;

public class ServiceAdapter implements ResultCallback,
        ImageQueue, AnimationTarget,
        InstanceProvider,
        InstallCallback, ConnectionFinder,
        PositionConverter, PopupCallback,
        GuardedWork, CursorFunction,
        ContentTypeMatcher, RemoteCall, Bridge, MenuCallback
{
    /**
     * Target of every cast in this class; set by a constructor or by getOrCreate, and its runtime
     * type selects which methods can work.
     */
    public Object delegate;

    /**
     * Process-wide cache filled by getOrCreate; both static accessors are synchronized on the
     * class, so it is read and written under one lock.
     */
    public static ServiceAdapter instance;

    public ServiceAdapter(Object delegate) { this.delegate = delegate; }

    public ServiceAdapter() {}

    /**
     * Only variants 6 and 28 store a delegate; any other number leaves it null, so later methods
     * that dereference it would throw NullPointerException.
     */
    public ServiceAdapter(int variant) {
        switch (variant) {
            case 6:
                delegate = ReportSeriesSerializer.of(Boolean.FALSE);
                return;
            case 28:
                delegate = Handlers.create(Looper.getMainLooper());
                return;
            default:
                delegate = null;
                return;
        }
    }

    public synchronized static ServiceAdapter getInstance(Context context) {
        // Passing the application context means the long-lived singleton keeps no shorter-lived
        // context, and every caller gets the same instance whatever context it passed.
        context = context.getApplicationContext();

        return getOrCreate(context);
    }

    public synchronized static ServiceAdapter getOrCreate(Context context) {
        // return if instance already set
        if (instance != null) {
            return instance;
        } else {
            // create new instance
            ServiceAdapter instance = new ServiceAdapter();
            // The store is attached to the new instance and refreshed before the first lookup, so
            // the reads below run after refresh.
            SignInStore delegate = SignInStore.getInstance(context);
            instance.delegate = delegate;

            delegate.refresh();

            // Stored options are looked up under a key built from the default account name; when
            // that name is null or empty, the whole check is skipped.
            String defaultAccount = delegate.get("defaultGoogleSignInAccount");
            if (!TextUtils.isEmpty(defaultAccount)) {
                String keyForAccount = SignInStore.key("googleSignInOptions", defaultAccount);
                String loadedOptionsJson = delegate.get(keyForAccount);

                // The parsed result is discarded and a JSONException is swallowed, so malformed
                // stored options never stop the singleton from being created.
                if (loadedOptionsJson != null) {
                    try {
                        // Parse the stored options from JSON as a sanity check
                        GoogleSignInOptions.fromJson(loadedOptionsJson);
                    } catch (JSONException ignored) {
                    }
                }
            }

            // The local variable shadows the field; the static cache is written only after setup,
            // so later calls return this prepared instance.
            ServiceAdapter.instance = instance;

            return instance;
        }
    }

    public Axis getUnitType() {
        // Orientation of the layout result; its ordinal picks the viewport half in convertPadding
        // and tags each snapshot in getWrappedItems.
        return ((LayoutResult) delegate).orientation;
    }

    /**
     * The viewport size is one long holding two 32-bit halves: ordinal 1 takes the high half and
     * ordinal 0 the low half. For example, 1080 high and 1920 low with ordinal 0 gives size 1920,
     * so padding end 16 yields OffsetRange(start, 1904.0). Any other ordinal throws
     * UnexpectedBranchException.
     */
    public OffsetRange convertPadding(Padding padding) {
        LayoutResult layoutResult = (LayoutResult) delegate;
        Checks.checkNotNull("padding", padding);
        float start = padding.start;
        float end = padding.end;
        int ordinal = getUnitType().ordinal();
        // Pick the half of the packed viewport size that belongs to the axis
        long size;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnexpectedBranchException();
            }
            size = layoutResult.getViewportSize() >> 32;
        } else {
            size = layoutResult.getViewportSize() & 0xffffffffL;
        }
        return new OffsetRange(start, (int) size - end);
    }

    /**
     * The list is presized from the item count, or 10 when no size is known. Each ItemInfo is
     * wrapped with the orientation read at that moment.
     */
    public ArrayList getWrappedItems() {
        Object items = ((LayoutResult) delegate).visibleItems;
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault((Iterable) items, 10));
        for (Iterator iterator = ((Iterable) items).iterator(); iterator.hasNext();) {
            ItemInfo item = (ItemInfo) iterator.next();
            Axis menuUnitType = getUnitType();
            list.add(new ItemSnapshot(item, menuUnitType));
        }
        return list;
    }

    /**
     * The adapter monitor and the store's ReentrantLock are both held while the clear is queued;
     * unlock sits in finally so a failing edit cannot leave the lock held.
     */
    public synchronized void clearPreferences() {
        SignInStore store = (SignInStore) delegate;

        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Layout info is read inside a snapshot made current from the parent, and the parent state is
     * restored in finally even if the item provider throws. A null info yields an empty list.
     * Otherwise every (index, bounds) pair returned for index is scheduled with the prefetcher,
     * and the returned handles are collected.
     */
    public ArrayList queryItems(int index) {
        final ArrayList arrayList = new ArrayList<>();
        final LayoutState source = (LayoutState) delegate;
        Snapshot parent = SchoolDao.current();

        Callback trace = parent != null
                ? parent.getReadObserver()
                : null;

        Snapshot forNotify = SchoolDao.makeCurrent(parent);
        try {
            // The pending info takes precedence when usePending is set; otherwise the observable
            // state value is read, which happens under the snapshot made current above.
            final LayoutInfo sender = source.usePending
                    ? source.pendingInfo
                    : (LayoutInfo) source.infoState.getValue();
            if (sender != null) {
                // One IntRef starting at 1 and the same list are shared by every PrefetchCallback
                // built in this loop, so the callbacks see each other's changes to that counter.
                IntRef ref = new IntRef();
                ref.element = 1;
                final List list = (List) sender.itemProvider.invoke(index);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ValuePair pair = (ValuePair) list.get(i);
                    Prefetcher prefetcher = source.prefetcher;
                    int itemIndex = ((Number) pair.first).intValue();
                    long packedValue = ((SizeBounds) pair.second).value;
                    arrayList.add(prefetcher.schedule(itemIndex, packedValue, false,
                            new PrefetchCallback(null, ref, list, index, sender)));
                }
            }
        } finally {
            SchoolDao.restore(parent, forNotify, trace);
        }
        return arrayList;
    }

    @Override
    public void onResult(Object status) {
        // The cast only accepts null or a Void; no other use is made of status.
        Void ignored = (Void) status;
    }

    /**
     * A failed operation closes the held ImageFrame so its buffer is not kept open.
     */
    @Override
    public void onFailure(Throwable error) {
        ((ImageFrame) delegate).close();
    }

    /**
     * Rows older than now minus the retention period are deleted in one transaction and the count
     * is returned boxed. For example, time 1,000,000 and retention 600,000 give cutoff 400,000; a
     * row at exactly 400,000 is kept because the test is strictly less-than.
     */
    @Override
    public Object deleteOldEvents() {
        final EventDatabase store = (EventDatabase) this.delegate;
        final long cutoff = store.clock.getTime()
                       -
                       store.config.retentionMs;
        final SQLiteDatabase writableDatabase = store.getDatabase();
        writableDatabase.beginTransaction();
        int deleted;
        try {
            deleted = writableDatabase.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
            // If delete throws, this line is skipped and endTransaction in finally rolls the
            // deletion back.
            writableDatabase.setTransactionSuccessful();
        }
        finally {
            writableDatabase.endTransaction();
        }
        return deleted;
    }

    /**
     * Groups cursor rows into the delegate map: column 0 is the event id (boxed as a Long key),
     * and columns 1 and 2 form an EventParam. Rows for an id already seen are added to its
     * existing set. The cursor is read to its end and not closed here, and the result is always
     * null.
     */
    @Override
    public Object apply(final Object o) {
        final HashMap map = (HashMap) this.delegate;
        final Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            final long eventId = cursor.getLong(0);
            Set set = (Set) map.get(eventId);
            if (set == null) {
                set = new HashSet<>();
                map.put(eventId, set);
            }
            set.add(new EventParam(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * The binder callback is written before the request, so the receiving side must read them in
     * that order; the parcel is then sent with code 3.
     */
    @Override
    public void accept(Object client, Object source) {
        com.google.android.gms.common.internal.BaseGmsClient gmsClient = (RemoteClient) client;
        TaskSource taskSource = (TaskSource) source;
        ResultCallbackBinder callback = new ResultCallbackBinder(taskSource, 2);
        BinderProxy service = (RemoteServiceProxy) gmsClient.getService();
        RemoteRequest request = (RemoteRequest) delegate;
        Parcel parcel = service.obtainData();
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, request);
        service.send(parcel, 3);
    }

    public void dispatchEvent(WorkEvent event) {
        WorkHandle limiter = ((EventDispatcher) this.delegate).handle;
        // getClass here serves only as a null check: a missing handle throws NullPointerException
        // before dispatch.
        limiter.getClass();
        // Events that are not PersistedEvent are dispatched with a null first argument, while the
        // TaskAction still carries the original event.
        var persistedEvent = event instanceof PersistedEvent
                             ? (PersistedEvent) event
                             : null;

        ((Dispatcher) limiter.target).dispatch(persistedEvent, new TaskAction(26, event));
    }

    public void onStart() {
        ((StateHolder) this.delegate).getClass();
    }

    /**
     * Maps the result code to its name for logging; a code missing from the table logs an empty
     * message. Codes 6, 7 and 8 are logged as errors with extras cast to a Throwable, and all
     * others are logged at debug level. The code is handed to the receiver only after logging.
     */
    @Override
    public void onInstallResult(int resultCode, Object extras) {
        String nameResultCode = switch (resultCode) {
            case 6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 4 -> "RESULT_NOT_WRITABLE";
            case 3 -> "RESULT_UNSUPPORTED_ART_VERSION";
            case 1 -> "RESULT_INSTALL_SUCCESS";
            case 11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS";
            case 10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 8 -> "RESULT_PARSE_EXCEPTION";
            case 7 -> "RESULT_IO_EXCEPTION";
            case 2 -> "RESULT_ALREADY_INSTALLED";
            default -> "";
        };

        // check if Exception
        if (resultCode == 6
            ||
            resultCode == 7
            ||
            resultCode == 8
        ){
            final String displayString = nameResultCode;
            Throwable throwable = (Throwable) extras;
            Log.e("ProfileInstaller", displayString, throwable);
        } else {
            final String displayString = nameResultCode;
            Log.d("ProfileInstaller", displayString);
        }

        ((ProfileInstallReceiver) delegate).setResultCode(resultCode);

    }

    @Override
    public void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // A nested menu first closes its whole root menu tree without the flag set; the callback,
        // if any, is told afterwards.
        if (menu instanceof NestedMenu) {
            ((NestedMenu) menu).parent.getRoot().close(false);
        }
        MenuCallback callback = ((MenuPresenter) delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Returns false for the presenter's own menu. Any other menu must be a NestedMenu with a
     * non-null item, or the cast or getClass throws. The result comes from the callback, or false
     * when there is none.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        MenuPresenter presenter = (MenuPresenter) delegate;
        if (menu == presenter.menu) {
            return false;
        }
        ((NestedMenu) menu).item.getClass();
        presenter.getClass();
        MenuCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Maps a position past the two separators. With firstSeparator 3, secondSeparator 6 and
     * lastIndex 8: 2 stays 2, 4 becomes 5, 7 becomes 9, and anything above 8 is clamped to 10.
     */
    @Override
    public int convertPositionAfter(int position) {
        SeparatorMapping mapping = (SeparatorMapping) delegate;
        if (position < mapping.firstSeparator) {
            return position;
        }
        return position < mapping.secondSeparator
               ? position + 1
               : position <= mapping.lastIndex
                 ? position + 2
                 : 2 + mapping.lastIndex;
    }

    /**
     * Inverse of convertPositionAfter. With the same values 3, 6 and 8: 2 stays 2, 5 becomes 4, 9
     * becomes 7, and anything above 9 is clamped to 8.
     */
    @Override
    public int convertPositionBefore(int position) {
        SeparatorMapping mapping = (SeparatorMapping) delegate;
        if (position <= mapping.firstSeparator - 1) {
            return position;
        }
        return position <= mapping.secondSeparator - 1
               ? position - 1
               : position <= mapping.lastIndex + 1
                 ? position - 2
                 : mapping.lastIndex;
    }

    @Override
    public int getCount() {
        return ((ImageReaderSource) delegate).getCount();
    }

    @Override
    public void close() {
        ((ImageReaderSource) delegate).close();
    }

    @Override
    public int getOutputCount() {
        return ((ImageReaderSource) delegate).getOutputCount();
    }

    @Override
    public void release() {
        ((ImageReaderSource) delegate).release();
    }

    @Override
    public int getCapacity() {
        return ((ImageReaderSource) delegate).getCapacity();
    }

    @Override
    public int getFormat() {
        return ((ImageReaderSource) delegate).getFormat();
    }

    /**
     * The listener is not registered directly; it is wrapped in a ListenerTask that also receives
     * this adapter.
     */
    @Override
    public void addListener(ImageAvailableListener listener, Executor executor) {
        ((ImageReaderSource) delegate).addListener(new ListenerTask(4, this, listener), executor);
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderSource) delegate).getSurface();
    }

    @Override
    public ImageFrame getNextImage() {
        // Both image getters pass through toImageProxy, so a null from the source stays null and
        // any frame gets size and timestamp metadata.
        return toImageProxy(((ImageReaderSource) delegate).getNextImage());
    }

    @Override
    public ImageFrame getCurrentImage() {
        return toImageProxy(((ImageReaderSource) delegate).getCurrentImage());
    }

    /**
     * Wraps a frame with a Size from its own width and height and a fresh FrameInfo holding an
     * empty tag set and the frame's timestamp; null input returns null.
     */
    public static SizedImageFrame toImageProxy(ImageFrame imageProxy) {
        SizedImageFrame result;
        if (imageProxy == null) {
            result = null;
        } else {
            result = new SizedImageFrame(
                    imageProxy,
                    new Size(
                            imageProxy.getWidth(),
                            imageProxy.getHeight()
                    ),
                    new FrameInfoWrapper(
                            new FrameInfo(
                                    null,
                                    TagSet.EMPTY,
                                    imageProxy
                                            .getInfo()
                                            .getTimestamp()
                            )
                    )
            );
        }

        return result;
    }

    /**
     * The stored MotionSpec and a spec built from the given velocity drive the animation. The
     * coroutine suspension marker is returned unchanged, and any other result must be an
     * AnimationResult or the cast throws.
     */
    @Override
    public Object animateValue(AnimatedValue animatable, Float target, Float velocity, Callback block,
            AnimationContinuation continuation) {
        Object result = Animations.animate(animatable, target.floatValue(),
                Specs.create(0.0F, velocity.floatValue(), 28), (MotionSpec) this.delegate, block, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    /**
     * Parcel writers used by writeLong, which writes its tag through the first and its value
     * through the second.
     */
    public void writeByte2(byte b) {
        ((Parcel) delegate).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel) delegate).writeFloat(f);
    }

    /**
     * Tries plans until the call is canceled. A plan that is not ready tries TCP and then TLS only
     * when TCP gave neither a follow-up plan nor a failure. A follow-up plan is put at the front
     * of the deferred queue and the loop repeats. A ready or connected plan returns its
     * connection.
     */
    @Override
    public Connection executeCall() {
        try {
            RoutePlanner planner = (RoutePlanner) this.delegate;
            IOException t = null;
            while (!planner.call.isCanceled()) {
                try {
                    final ConnectPlan plan = planner.plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        if (result.nextPlan == null && result.failure == null) {
                            result = plan.connectTls();
                        }
                        ConnectPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            // IOExceptions from here are caught below; any other Throwable escapes
                            // to the outer catch and is rethrown unchanged.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            planner.deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                }
                catch (IOException e) {
                    // The first IOException becomes the main error and later ones are attached to
                    // it as suppressed, so a final throw reports every failed route.
                    if (t == null) {
                        t = e;
                    }
                    else {
                        Throwables.addSuppressed(t, e);
                    }
                    if (!planner.hasNext(null)) {
                        throw t;
                    }
                }
            }
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method whose signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Planner getCall() {
        return (RoutePlanner) this.delegate;
    }

    /**
     * Each call builds a new ContextFactory with new wall and uptime clocks around the provider's
     * context; instances are not reused.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextProvider) delegate).value;
        WallClock wallClock = new WallClock();
        UptimeClock uptimeClock = new UptimeClock();
        return new ContextFactory(context, wallClock, uptimeClock, 7);
    }

    @Override
    public boolean matches(ContentType contentType) {
        Checks.checkNotNull("contentType", contentType);
        // Argument order matters: the given type's match is called with the stored type as its
        // argument.
        return contentType.match((ContentType) delegate);
    }

    // Writes the unit type as a byte, then the value unless the type is unspecified
    public void writeLong(long l) {
        byte b = 0;
        if (TextSizeType.same(
                TextSize.getType(l),
                0L))
            b = 0;
        else if (TextSizeType.same(
                TextSize.getType(l),
                4294967296L))
            b = 1;
        else if (TextSizeType.same(
                TextSize.getType(l),
                8589934592L))
            b = 2;

        // The tag byte is written first and the float second, so a reader learns from the tag
        // whether a value follows.
        writeByte2(b);

        if (!TextSizeType.same(TextSize.getType(l), 0L))
            writeFloat2(TextSize.getValue(l));
    }

    /**
     * POSTs the batched body as gzip-compressed JSON and turns the outcome into a BackendResponse.
     * Connection failures become 500 and write or encode failures become 400. Redirects carry the
     * Location URL, other non-200 codes carry nothing extra, and 200 carries the parsed wait time.
     */
    public BackendResponse postRequest(HttpRequest request) throws IOException {
        TransportBackend backend = (TransportBackend) this.delegate;
        URL url = request.url;
        TransportLog.debug("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the caller with
        // their target below.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "2.3.3"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            // The API key header is added only when the request carries a key.
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Resources close in reverse order, so the gzip stream finishes its trailer before the
        // connection output stream closes.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            EncoderRef encoder = backend.encoder;
            BatchedRequest body = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            EncoderConfig config = encoder.config;
            JsonWriter jsonWriter = new JsonWriter(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNulls);
            jsonWriter.add(body);
            jsonWriter.finish();
            // Flushing the writer pushes buffered JSON into the gzip stream before the resources
            // close.
            jsonWriter.output.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Log.i("TransportRuntime.".concat("CctTransportBackend"), Texts.prefix(responseCode, "Status Code: "));
        Log.i("TransportRuntime.".concat("CctTransportBackend"),
                "Content-Type: " + connection.getHeaderField("Content-Type"));
        Log.i("TransportRuntime.".concat("CctTransportBackend"),
                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String newUrl = connection.getHeaderField("Location");
            // new URL throws MalformedURLException if the Location header is missing or
            // unparseable.
            return new BackendResponse(responseCode, new URL(newUrl), 0L);
        }
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        // The body is gunzipped only when the response declares gzip encoding; otherwise the raw
        // stream is parsed.
        try (InputStream inputStream = connection.getInputStream();
             InputStream inputStream2 = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            LogResponse response = LogResponse.parse(new BufferedReader(new InputStreamReader(inputStream2)));
            return new BackendResponse(responseCode, null, response.nextRequestWaitMillis);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler demands no throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(...) and
        // still satisfy flow analysis.
        throw (T) thrown;
    }
}
