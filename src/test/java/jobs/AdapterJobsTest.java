package jobs;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.anim.AnimationResult;
import app.anim.spec.MotionSpec;
import app.camera2.ForwardingLiveData;
import app.concurrent.PendingResult;
import app.context.ContextFactory;
import app.core.CallbackAdapter;
import app.core.ImageFrame;
import app.core.StateUpdate;
import app.dispatch.Dispatcher;
import app.dispatch.HttpRequest;
import app.foundation.AnimatedValue;
import app.foundation.Axis;
import app.glue.EncoderRef;
import app.glue.WorkHandle;
import app.handlers.StateRelay;
import app.input.InputContent;
import app.input.InputContentImpl;
import app.inject.ContextProvider;
import app.json.EncoderConfig;
import app.layout.LayoutInfo;
import app.layout.LayoutState;
import app.lazy.ItemInfo;
import app.lazy.LayoutResult;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.NestedMenu;
import app.models.Outcome;
import app.net.connect.Call;
import app.net.connect.ConnectPlan;
import app.net.connect.ConnectResult;
import app.net.connect.RoutePlanner;
import app.prefetch.Prefetcher;
import app.remote.RemoteClient;
import app.requests.RemoteRequest;
import app.scroll.ItemSnapshot;
import app.scroll.OffsetRange;
import app.scroll.Padding;
import app.service.ServiceAdapter;
import app.service.SignInStore;
import app.snapshots.ObserverRegistry;
import app.state.StateHolder;
import app.state.ValueHolder;
import app.tasks.TaskSource;
import app.text.SeparatorMapping;
import app.transport.BackendResponse;
import app.transport.TransportBackend;
import app.transport.model.BatchedRequest;
import app.tuples.ValuePair;
import app.units.SizeBounds;
import app.widget.ContentEditText;
import app.widget.MenuPresenter;
import app.work.EventDispatcher;
import app.work.PersistedEvent;

import com.sun.net.httpserver.HttpServer;

import dispatch.LambdaDispatcher;
import dispatch.enqueueProcess;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import queue.QueueItem;
import queue.QueuedEntry;

/** H1-H6: ServiceAdapter and CallbackAdapter. */
@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {
    private final List<Object> seen = new ArrayList<>();

    private static InetSocketAddress closedPort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            return new InetSocketAddress("127.0.0.1", s.getLocalPort());
        }
    }

    private static InetSocketAddress addr(ServerSocket s) {
        return new InetSocketAddress("127.0.0.1", s.getLocalPort());
    }

    private boolean logged(int type, String msg) {
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("ProfileInstaller")) {
            if (i.type == type && i.msg.equals(msg)) return true;
        }
        return false;
    }

    private MenuCallback menuCallback() {
        return new MenuCallback() {
            public void onCloseMenu(MenuModel m, boolean all) { seen.add("close " + all); }
            public boolean onOpenSubMenu(MenuModel m) { seen.add(m); return true; }
        };
    }

    @Test
    public void h1_signInStore() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceAdapter.instance = null;
        Context store = SignInStore.getInstance(app).context;
        assertTrue(store instanceof Application);
        store.getSharedPreferences(SignInStore.PREFS_NAME, 0).edit().putString("defaultGoogleSignInAccount", "a@b.c")
                .putString("googleSignInOptions:a@b.c", "{\"scopes\":[\"email\"]}").commit();
        ServiceAdapter adapter = ServiceAdapter.getInstance(new android.content.ContextWrapper(app));
        SignInStore s = (SignInStore) adapter.delegate;
        assertEquals("{\"scopes\":[\"email\"]}", s.get("googleSignInOptions:a@b.c"));
        assertSame(adapter, ServiceAdapter.getOrCreate(app));
        adapter.clearPreferences();
        assertNull(s.get("defaultGoogleSignInAccount"));
        assertTrue(store.getSharedPreferences(SignInStore.PREFS_NAME, 0).getAll().isEmpty());
    }

    @Test
    public void h2_postRequest() throws Exception {
        Map<String, String> got = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            for (String h : new String[]{"Content-Encoding", "Content-Type", "User-Agent", "X-Goog-Api-Key"}) {
                got.put(h, ex.getRequestHeaders().getFirst(h));
            }
            got.put("body", new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            String path = ex.getRequestURI().getPath();
            if (path.equals("/ok")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (OutputStream gz = new GZIPOutputStream(bytes)) {
                    gz.write("{\"nextRequestWaitMillis\":42}".getBytes(StandardCharsets.UTF_8));
                }
                ex.getResponseHeaders().add("Content-Encoding", "gzip");
                ex.sendResponseHeaders(200, bytes.size());
                ex.getResponseBody().write(bytes.toByteArray());
            } else {
                ex.getResponseHeaders().add("Location", "http://127.0.0.1/new");
                ex.sendResponseHeaders(path.equals("/moved") ? 302 : 503, -1);
            }
            ex.close();
        });
        server.start();
        try {
            ServiceAdapter a = new ServiceAdapter(new TransportBackend(new EncoderRef(EncoderConfig.DEFAULT), 5000));
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            BatchedRequest batch = new BatchedRequest(Collections.singletonList(Collections.singletonMap("a", 1)));
            BackendResponse r = a.postRequest(new HttpRequest(new URL(base + "/ok"), batch, "key"));
            assertEquals(200, r.code);
            assertEquals(42L, r.nextRequestMillis);
            assertEquals("{\"logRequest\":[{\"a\":1}]}", got.get("body"));
            assertEquals("gzip|application/json|datatransport/2.3.3 android/|key", got.get("Content-Encoding") + "|"
                    + got.get("Content-Type") + "|" + got.get("User-Agent") + "|" + got.get("X-Goog-Api-Key"));
            r = a.postRequest(new HttpRequest(new URL(base + "/moved"), batch, null));
            assertEquals(302, r.code);
            assertEquals(new URL("http://127.0.0.1/new"), r.redirectUrl);
            assertNull(got.get("X-Goog-Api-Key"));
            assertEquals(503, a.postRequest(new HttpRequest(new URL(base + "/other"), batch, null)).code);
            InetSocketAddress closed = closedPort();
            URL dead = new URL("http://127.0.0.1:" + closed.getPort() + "/ok");
            assertEquals(500, a.postRequest(new HttpRequest(dead, batch, null)).code);
            BatchedRequest bad = new BatchedRequest(Collections.singletonList(new Object()));
            assertEquals(400, a.postRequest(new HttpRequest(new URL(base + "/ok"), bad, null)).code);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void h3_executeCall() throws Exception {
        try (ServerSocket one = new ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress());
             ServerSocket two = new ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress())) {
            RoutePlanner p = new RoutePlanner(new Call(), Arrays.asList(addr(one)), 1000, false);
            ServiceAdapter a = new ServiceAdapter(p);
            assertSame(p, a.getCall());
            app.net.connect.Connection c = a.executeCall();
            assertTrue(c.socket.isConnected());
            assertEquals(addr(one), c.address);
            c.close();
            p = new RoutePlanner(new Call(), Arrays.asList(addr(two)), 1000, false);
            ConnectPlan next = new ConnectPlan(addr(one), 1000, false);
            p.deferredPlans.add(new ConnectPlan(closedPort(), 1000, false) {
                @Override
                public ConnectResult connectTcp() {
                    return new ConnectResult(this, next, null);
                }
            });
            p.deferredPlans.add(new ConnectPlan(addr(two), 1000, false));
            c = new ServiceAdapter(p).executeCall();
            assertEquals(addr(one), c.address);
            c.close();
        }
        RoutePlanner dead = new RoutePlanner(new Call(), Arrays.asList(closedPort(), closedPort()), 1000, false);
        Exception e = assertThrows(Exception.class, () -> new ServiceAdapter(dead).executeCall());
        assertTrue(e instanceof java.net.ConnectException);
        assertEquals(1, e.getSuppressed().length);
        Call call = new Call();
        call.cancel();
        e = assertThrows(IOException.class, () -> new ServiceAdapter(new RoutePlanner(call, Arrays.asList(closedPort()), 1000, false)).executeCall());
        assertEquals("Canceled", e.getMessage());
    }

    @Test
    public void h4_installerMenusSeparatorsLayout() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        ServiceAdapter installer = new ServiceAdapter(receiver);
        installer.onInstallResult(7, new IOException("x"));
        assertEquals(7, receiver.resultCode);
        installer.onInstallResult(1, null);
        installer.logDiagnostic();
        assertTrue(logged(Log.ERROR, "RESULT_IO_EXCEPTION") && logged(Log.DEBUG, "RESULT_INSTALL_SUCCESS")
                && logged(Log.DEBUG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED"));

        MenuModel root = new MenuModel();
        root.callback = menuCallback();
        NestedMenu nested = new NestedMenu(new NestedMenu(root, "i"), "j");
        MenuPresenter presenter = new MenuPresenter(new MenuModel(), menuCallback());
        ServiceAdapter menus = new ServiceAdapter(presenter);
        menus.onCloseMenu(nested, true);
        assertTrue(root.closed);
        assertFalse(menus.onOpenSubMenu(presenter.menu));
        assertTrue(menus.onOpenSubMenu(nested));
        assertEquals(Arrays.asList("close false", "close true", nested), seen);

        ServiceAdapter sep = new ServiceAdapter(new SeparatorMapping(3, 6, 9));
        int[] pos = {2, 4, 7, 12};
        int[] after = {2, 5, 9, 11};
        for (int i = 0; i < 4; i++) {
            assertEquals(after[i], sep.convertPositionAfter(pos[i]));
            assertEquals(i == 3 ? 9 : pos[i], sep.convertPositionBefore(after[i]));
        }

        ItemInfo item = new ItemInfo(3, (5L << 32) | 7, (20L << 32) | 30);
        ServiceAdapter layout = new ServiceAdapter(new LayoutResult(Axis.VERTICAL, (1080L << 32) | 1920, Arrays.asList(item)));
        assertEquals(Axis.VERTICAL, layout.getUnitType());
        assertEquals(new OffsetRange(16, 1904), layout.convertPadding(new Padding(16, 16)));
        ItemSnapshot snap = (ItemSnapshot) layout.getWrappedItems().get(0);
        assertEquals(3 + 7 + 30, snap.getIndex() + snap.getOffset() + snap.getSize());
        assertEquals(new OffsetRange(0, 1064), new ServiceAdapter(new LayoutResult(Axis.HORIZONTAL, (1080L << 32) | 1920,
                Collections.emptyList())).convertPadding(new Padding(0, 16)));

        Prefetcher prefetcher = new Prefetcher();
        LayoutState state = new LayoutState(prefetcher);
        assertTrue(new ServiceAdapter(state).queryItems(4).isEmpty());
        state.usePending = true;
        state.pendingInfo = new LayoutInfo(line -> Arrays.asList(new ValuePair(8, new SizeBounds(1L)), new ValuePair(9, new SizeBounds(2L))));
        List requests = new ServiceAdapter(state).queryItems(4);
        assertEquals(2, requests.size());
        assertEquals(9, ((Prefetcher.Request) requests.get(1)).index);
        prefetcher.runPending();
        assertEquals(Collections.singleton(4), state.pendingInfo.prefetchedLines);
    }

    @Test
    public void h5_remoteCallEventsAnimationParcelProvider() {
        RemoteClient client = new RemoteClient("svc");
        client.onConnected(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc");
                IBinder callback = data.readStrongBinder();
                seen.add(code);
                seen.add(data.readInt());
                seen.add(RemoteRequest.CREATOR.createFromParcel(data).data.getString("k"));
                Parcel answer = Parcel.obtain();
                answer.writeInt(0);
                answer.writeString("");
                try {
                    callback.transact(2, answer, null, 0);
                } catch (android.os.RemoteException e) {
                    throw new AssertionError(e);
                }
                reply.writeNoException();
                return true;
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        TaskSource source = new TaskSource();
        new ServiceAdapter(new RemoteRequest(bundle)).accept(client, source);
        assertEquals(Arrays.asList(3, 1, "v"), seen);
        assertTrue(source.future.isDone() && !source.future.isCompletedExceptionally());

        Dispatcher dispatcher = new Dispatcher(Runnable::run);
        PersistedEvent event = new PersistedEvent() {
            public String getId() { return "e"; }
            public void handle() { seen.add(dispatcher.pending.contains(this)); }
        };
        new ServiceAdapter(new EventDispatcher(new WorkHandle(dispatcher))).dispatchEvent(event);
        assertEquals(true, seen.get(3));
        assertTrue(dispatcher.pending.isEmpty());

        new ServiceAdapter(new StateHolder(1)).onStart();
        assertThrows(ClassCastException.class, () -> new ServiceAdapter("x").onStart());
        new ServiceAdapter().onResult(null);
        ImageFrame frame = new ImageFrame(5L, 4, 3);
        new ServiceAdapter(frame).onFailure(new Exception());
        assertTrue(frame.closed);

        AnimatedValue value = new AnimatedValue();
        AnimationResult r = (AnimationResult) new ServiceAdapter(new MotionSpec(100)).animateValue(value, 50f, 0f, s -> seen.add(s), null);
        assertEquals(AnimationResult.FINISHED, r.endReason);
        assertEquals(50f, value.value, 0f);
        assertEquals(50f, r.endState.value, 0f);
        assertEquals(4 + 7, seen.size());
        AnimatedValue wall = new AnimatedValue() {
            @Override
            public float scrollBy(float delta) { return this.value < 20 ? super.scrollBy(delta) : 0f; }
        };
        r = (AnimationResult) new ServiceAdapter(new MotionSpec(100)).animateValue(wall, 50f, 0f, null, null);
        assertEquals(AnimationResult.BOUND_REACHED, r.endReason);

        Parcel parcel = Parcel.obtain();
        ServiceAdapter writer = new ServiceAdapter(parcel);
        writer.writeLong((1L << 32) | Float.floatToRawIntBits(14f));
        writer.writeLong(0L);
        writer.writeLong((2L << 32) | Float.floatToRawIntBits(1.5f));
        parcel.setDataPosition(0);
        assertEquals("1 14.0 0 2 1.5", parcel.readByte() + " " + parcel.readFloat() + " " + parcel.readByte() + " "
                + parcel.readByte() + " " + parcel.readFloat());
        parcel.recycle();

        Application app = RuntimeEnvironment.getApplication();
        ServiceAdapter provider = new ServiceAdapter(new ContextProvider(app));
        ContextFactory f = (ContextFactory) provider.get();
        assertSame(app, f.context);
        assertEquals(7, f.kind);
        assertNotSame(f.wallClock, ((ContextFactory) provider.get()).wallClock);
    }

    @Test
    public void h6_callbackAdapter() {
        PendingResult pending = new PendingResult();
        assertSame(pending, new CallbackAdapter(0, (app.lambdas.Transformer) v -> pending).apply("x"));
        Outcome outcome = new Outcome(1, null);
        assertSame(outcome, new CallbackAdapter(0, (app.lambdas.Transformer) v -> outcome).convert("x"));
        assertThrows(ClassCastException.class, () -> new CallbackAdapter(0, (app.lambdas.Transformer) v -> v).convert("x"));

        ValueHolder holder = new ValueHolder((app.callbacks.ValueCallback) v -> seen.add("a" + v));
        CallbackAdapter onResult = new CallbackAdapter(0, holder);
        onResult.onResult(1);
        holder.setValue((app.callbacks.ValueCallback) v -> seen.add("b" + v));
        onResult.onResult(2);
        new CallbackAdapter(5, (app.auth.ResultHandler) v -> seen.add("h" + v)).onSuccess(3);
        new CallbackAdapter(9, new LambdaDispatcher(0, new enqueueProcess(v -> seen.add("q" + v))))
                .onSuccess(Arrays.asList(new QueuedEntry(new QueueItem("id")), new QueuedEntry(new QueueItem(null))));
        new CallbackAdapter(1, (app.events.EventHandler) v -> seen.add("e" + v)).onSuccess(4);
        new CallbackAdapter(0, (app.callbacks.ValueCallback) seen::add).onFailure(new Exception());
        new CallbackAdapter(0, (app.callbacks.ValueCallback) seen::add).onFailure(new Exception("m"));
        ForwardingLiveData live = new ForwardingLiveData();
        live.observers.add(v -> seen.add("y" + v));
        new CallbackAdapter(0, live).y(5);
        assertEquals(Arrays.asList("a1", "b2", "h3", "qid", "e4", "null", "m", "y5"), seen);
        assertEquals(5, live.value);

        StateRelay relay = new StateRelay();
        StateUpdate update = new StateUpdate(2, null);
        new CallbackAdapter(0, relay).onStateChanged(update);
        assertSame(update, relay.last);

        app.callbacks.ChangeCallback first = v -> { };
        app.callbacks.ChangeCallback second = v -> { };
        List before = ObserverRegistry.observers;
        ObserverRegistry.observers = Arrays.asList(first, second, first);
        new CallbackAdapter(0, first).unregister();
        assertEquals(Arrays.asList(second, first), ObserverRegistry.observers);
        ObserverRegistry.observers = before;

        Application app = RuntimeEnvironment.getApplication();
        ContentEditText view = new ContentEditText(app);
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            seen.add(payload);
            return null;
        });
        InputContentInfo info = new InputContentInfo(Uri.parse("content://c/1"),
                new ClipDescription("img", new String[]{"image/png"}), Uri.parse("https://l/1"));
        CallbackAdapter commit = new CallbackAdapter(0, view);
        Bundle args = new Bundle();
        args.putString("k", "v");
        assertTrue(commit.onCommitContent(new InputContent(new InputContentImpl(info)), 1, args));
        assertTrue(commit.onCommitContent(new InputContent(new InputContentImpl(info)), 0, args));
        ContentInfo withFlag = (ContentInfo) seen.get(8);
        ContentInfo without = (ContentInfo) seen.get(9);
        assertSame(info, withFlag.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertEquals("v", withFlag.getExtras().getString("k"));
        assertFalse(args.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertSame(args, without.getExtras());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, without.getSource());
        assertEquals(Uri.parse("https://l/1"), without.getLinkUri());
        assertEquals(Uri.parse("content://c/1"), without.getClip().getItemAt(0).getUri());
    }
}
