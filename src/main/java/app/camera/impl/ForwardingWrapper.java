/*
 * Passes every CameraDetails call straight to the wrapped instance and adds no state or checks of
 * its own. Subclasses can replace the non-final methods, which are lens facing, camera id,
 * rotation degrees, implementation and flash unit. The listener, callback, sensor rotation,
 * implementation type, event and size calls stay as fixed forwards.
 */
package app.camera.impl;

import listeners.StateListener;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ForwardingWrapper implements CameraDetails {
    /**
     * The instance that every call goes to; it is set once in the constructor and never replaced.
     */
    public final CameraDetails wrapped;

    public ForwardingWrapper(CameraDetails details) {
        this.wrapped = details;
    }

    @Override
    public int getLensFacing() {
        return this.wrapped.getLensFacing();
    }

    @Override
    public final void removeCallback(CameraStateCallback callback) {
        this.wrapped.removeCallback(callback);
    }

    @Override
    public String getCameraId() {
        return this.wrapped.getCameraId();
    }

    @Override
    public final void addListener(Executor executor, StateListener listener) {
        this.wrapped.addListener(executor, listener);
    }

    @Override
    public final int getSensorRotation() {
        return this.wrapped.getSensorRotation();
    }

    @Override
    public final String getImplementationType() {
        return this.wrapped.getImplementationType();
    }

    @Override
    public int getRotationDegrees(int rotation) {
        return this.wrapped.getRotationDegrees(rotation);
    }

    /**
     * Returns the wrapped instance's implementation, not the wrapped instance itself, unless a
     * subclass overrides this method.
     */
    @Override
    public CameraDetails getImplementation() {
        return this.wrapped.getImplementation();
    }

    @Override
    public boolean hasFlashUnit() {
        return this.wrapped.hasFlashUnit();
    }

    @Override
    public final EventList getEvents() {
        return this.wrapped.getEvents();
    }

    @Override
    public final List getSupportedSizes(int format) {
        return this.wrapped.getSupportedSizes(format);
    }
}
