/*
 * Static-only factory whose create relies on Handler.createAsync, which is available from API 28.
 */
package app.os;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler factories.
 */
public final class Handlers {
    private Handlers() {}

    /** An asynchronous handler on the looper: its messages skip sync barriers. */
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
