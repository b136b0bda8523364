/*
 * Holder for a session's repeating request. The callback list and tags are kept as given, not
 * copied, so later changes to that list show up here.
 */
package app.camera.impl;

import java.util.List;

/**
 * A session's configuration; its repeating request carries callbacks and tags.
 */
public final class SessionConfig {
    public final RepeatingConfig repeatingConfig;

    public SessionConfig(RepeatingConfig repeatingConfig) {
        this.repeatingConfig = repeatingConfig;
    }

    public static final class RepeatingConfig {
        public final List<CaptureCallback> callbacks;
        public final Object tags;

        public RepeatingConfig(List<CaptureCallback> callbacks, Object tags) {
            this.callbacks = callbacks;
            this.tags = tags;
        }
    }
}
