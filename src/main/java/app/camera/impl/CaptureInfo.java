/*
 * Read-only view of one capture: its session, raw result, timestamp, and its exposure, flash and
 * request states.
 */
package app.camera.impl;

import android.hardware.camera2.CaptureResult;

public interface CaptureInfo {
    SessionInfo getSessionInfo();

    CaptureResult getResult();

    long getTimestamp();

    ExposureState getExposure();

    FlashState getFlash();

    RequestState getRequest();
}
