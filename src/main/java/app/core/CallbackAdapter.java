/*
 * Routes callbacks from camera, futures, database, text input and lifecycle code to one target
 * object, with the integer kind picking the branch in the methods that switch on it. The
 * constructor fixes kind and target, and each callback casts target to the type its branch
 * expects, so a wrong pairing of kind and target fails with a ClassCastException only when that
 * callback runs. Methods that do not switch on kind ignore it and use target directly. Several
 * branches store a completer on the target or queue work on it, so the target, not this adapter,
 * holds the resulting state.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.activity.ResultCallback;
import app.auth.ResultHandler;
import app.callbacks.ChangeCallback;
import app.callbacks.ValueCallback;
import app.camera.impl.ImageAvailableListener;
import app.camera.impl.ImageSource;
import app.camera2.CaptureSession;
import app.camera2.ForwardingLiveData;
import app.camera2.RequestCompleteListener;
import app.capture.ImageBuffer;
import app.checks.Checks;
import app.collections.Lists;
import app.concurrent.PendingResult;
import app.content.LegacyPayloadBuilder;
import app.content.PayloadBuilder;
import app.content.Views;
import app.database.DatabaseOpenHelper;
import app.events.EventHandler;
import app.functions.Converter;
import app.futures.Completer;
import app.futures.FutureResolver;
import dispatch.LambdaDispatcher;
import app.handlers.StateRelay;
import app.input.InputContent;
import app.input.InputContentImpl;
import app.jobs.CompleterTask;
import app.lambdas.Transformer;
import app.listeners.FailureListener;
import app.listeners.SuccessListener;
import app.models.Outcome;
import app.payload.PlatformPayloadBuilder;
import app.preview.TextureViewImpl;
import app.processing.SettableResult;
import app.processing.SurfaceOutputImpl;
import app.snapshots.ObserverRegistry;
import app.sqlite.Configuration;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;
import app.sqlite.OpenHelperFactory;
import app.state.ValueHolder;
import app.transforms.AsyncTransform;
import app.widget.ContentEditText;
import app.zsl.ZslControlImpl;

import java.util.List;

import app.util.Logger;
import app.util.ThreadChecks;

/**
 * Adapts one target object to several callback interfaces; {@code kind} selects the behaviour.
 */
public final class CallbackAdapter implements StateListener, ImageAvailableListener, ResultCallback,
        SuccessListener, FailureListener, FutureResolver, OpenHelperFactory, AsyncTransform, Converter, Observer {

    /**
     * Selects the branch in attachCompleter, onImageAvailable and onSuccess; a value matching no
     * case falls to that method's default branch.
     */
    public final int kind;
    /**
     * Cast on each call to the type the chosen branch needs; nothing checks it at construction.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        // Each branch hands the completer to its target and returns a descriptive string tag; any
        // kind other than 12, 13, 17 and 18 treats target as a RequestCompleteListener.
        switch (kind) {
            case 12: {
                SettableResult future = (SettableResult) target;
                // The future keeps the completer so it can be completed later, after this call has
                // returned.
                future.completer = completer;
                return "SettableFuture hashCode: " + future.hashCode();
            }
            case 13: {
                SurfaceOutputImpl surfaceOutput = (SurfaceOutputImpl) target;
                surfaceOutput.closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }
            case 17: {
                ((TextureViewImpl) target).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
            case 18: {
                CaptureSession session = (CaptureSession) target;
                // The session update is posted to the session's own executor instead of running
                // here, so this method returns its tag at once and the update runs on that
                // executor.
                session.executor.execute(
                        new CompleterTask(2, session, completer)
                                 );
                return "updateSessionConfigAsync";
            }
            default: {
                RequestCompleteListener listener = (RequestCompleteListener) target;
                listener.completer = completer;
                return "RequestCompleteListener[" + listener + "]";
            }
        }
    }

    @Override
    public void onImageAvailable(ImageSource source) {
        // Kind 1 counts and forwards images to a TimestampedImageReader, kind 3 drains and
        // discards stray images, and every other kind feeds the ZSL image buffer.
        switch (kind) {
            case 1: {
                TimestampedImageReader reader = (TimestampedImageReader) target;
                // The count is raised under the reader's lock and before handling, so code holding
                // that lock sees the arrival counted even while handleImageAvailable is still
                // running.
                synchronized (reader.lock) {
                    reader.incomingImages++;
                }
                reader.handleImageAvailable(source);
                return;
            }
            case 3: {
                try {
                    // When acquireLatestImage returns null nothing is logged or closed, so an
                    // empty source passes through quietly.
                    CapturedImage image = source.acquireLatestImage();
                    if (image != null) {
                        // The thread is asserted only when an image was actually acquired.
                        ThreadChecks.assertMainThread();
                        Logger.warn(
                                "CaptureNode",
                                "Discarding ImageProxy which was inadvertently acquired: "
                                        + image
                        );
                        // Closing the unwanted image here keeps it from staying open once this
                        // branch drops its only reference.
                        image.close();
                    }
                    return;
                } catch (IllegalStateException ignored) {
                    return;
                }
            }

            default: {
                ZslControlImpl zslControl = (ZslControlImpl) target;

                try {
                    CapturedImage image = source.acquireLatestImage();
                    // A null acquisition is skipped, so the buffer only ever receives real images.
                    if (image != null) {
                        ((ImageBuffer) zslControl.imageBuffer).enqueue(image);
                    }
                    return;
                } catch (IllegalStateException e) {
                    Logger.error(
                            "ZslControlImpl",
                            "Failed to acquire latest image IllegalStateException = "
                            + e.getMessage()
                    );
                    return;
                }
            }
        }
    }

    @Override
    public PendingResult apply(Object obj) {
        // Delegates to the wrapped Transformer and casts its result, so a non-PendingResult return
        // fails here with a ClassCastException.
        return (PendingResult) ((Transformer) target).invoke(obj);
    }

    @Override
    public OpenHelper create(Configuration configuration) {
        // The target doubles as the Context handed to DatabaseOpenHelper.
        Context context = (Context) target;
        String name = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        // Validation runs before construction: a missing callback fails first, then a null or
        // empty name throws, so a helper is only built when both are set.
        Checks.checkNotNull(
                "callback",
                callback
        );
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException(
                    "Must set a non-null database name to a configuration that uses the no backup directory."
            );
        }
        // Both boolean flags are fixed to true for every helper this factory creates.
        return new DatabaseOpenHelper(context, name, callback, true, true);
    }

    @Override
    public void onResult(Object p1) {
        // The callback is read from the holder on every result rather than cached, so replacing
        // the holder's value changes which callback receives later results.
        ValueCallback callback = (ValueCallback) ((ValueHolder) target).getValue();
        callback.invoke(p1);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kinds 5 to 8 all pass the value to a ResultHandler, kind 9 to a LambdaDispatcher, and
        // any other kind to an EventHandler.
        switch (kind) {
            case 5: {
                ResultHandler handler = (ResultHandler) target;
                handler.invoke(obj);
                return;
            }
            case 6: {
                ResultHandler handler = (ResultHandler) target;
                handler.invoke(obj);
                return;

            }
            case 7: {
                ResultHandler handler = (ResultHandler) target;
                handler.invoke(obj);
                return;

            }
            case 8: {
                ResultHandler handler = (ResultHandler) target;
                handler.invoke(obj);
                return;
            }
            case 9: {
                LambdaDispatcher dispatcher = (LambdaDispatcher)target;
                dispatcher.invoke(obj);
                return;

            }
            default: {
                ((EventHandler)target)
                        .invoke(
                                obj
                               );
                return;
            }
        }
    }

    @Override
    public void onStateChanged(StateUpdate state) {
       ((StateRelay)target).relay(state);
    }

    /**
     * Replaces the shared observer list with the result of Lists.minus without the target, under
     * ObserverRegistry.lock so concurrent unregisters cannot overwrite each other's update.
     */
    public void unregister() {
        ChangeCallback listener = (ChangeCallback) target;
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers = Lists.minus((List) ObserverRegistry.observers, listener);
        }
    }

    /**
     * Turns committed IME content into a payload for the view: the content URI becomes the clip
     * item, the link URI and extras go on the payload, and true is returned only when
     * performReceiveContent returns null.
     */
    public boolean onCommitContent(InputContent info, int flags, Bundle optionalArgs) {
        ContentEditText view = (ContentEditText) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 or later with bit 1 of flags set, permission is requested first; if that
        // throws, false is returned and nothing reaches the view.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentImpl) info.impl).requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            Parcelable inputContentInfo = (Parcelable)((InputContentImpl)info.impl).unwrap();
            // A supplied bundle is copied rather than modified, so the caller's extras never gain
            // the content-info entry; a null bundle becomes a new empty one.
            if (optionalArgs == null) {
                optionalArgs = new Bundle();
            } else {
                optionalArgs = new Bundle(optionalArgs);
            }
            optionalArgs.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }

        InputContentImpl info2 = (InputContentImpl)info.impl;
        ClipDescription description = info2.getDescription();
        ClipData.Item item = new ClipData.Item(info2.getContentUri());
        ClipData clipData = new ClipData(description, item);
        PayloadBuilder payloadBuilder;
        // API 31 and later use the platform builder while older releases fill the legacy builder's
        // fields directly; both get the same clip and source value 2.
        if (sdkInt >= 31) {
            PlatformPayloadBuilder updatedPayload = new PlatformPayloadBuilder(clipData, 2);
            payloadBuilder = updatedPayload;
        } else {
            LegacyPayloadBuilder legacyPayloadBuilder = new LegacyPayloadBuilder();
            legacyPayloadBuilder.clip = clipData;
            legacyPayloadBuilder.source = 2;
            payloadBuilder = legacyPayloadBuilder;
        }
        payloadBuilder.setLinkUri(info2.getLinkUri());
        payloadBuilder.setExtras(optionalArgs);
        return Views.performReceiveContent(view, payloadBuilder.build()) == null;
    }

    @Override
    public void onChanged(Object p1) {
        ((ForwardingLiveData)target).forward(p1);
    }

    @Override
    public void onFailure(Exception exception) {
        ValueCallback callback = (ValueCallback) target;
        // The stack trace is printed, then only the message goes to the callback; String.valueOf
        // turns a null message into the text "null" instead of passing null.
        exception.printStackTrace();
        callback.invoke(String.valueOf(exception.getMessage()));
    }

    @Override
    public Object convert(Object obj) {
        // Same delegation as apply, but the result is cast to Outcome, so any other return type
        // fails with a ClassCastException.
        return (Outcome) ((Transformer) target).invoke(obj);
    }
}
