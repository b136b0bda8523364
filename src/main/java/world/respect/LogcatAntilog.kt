/*
 * Sends Napier's logging to Logcat. install registers the object once, and performLog turns each
 * call into one Log.println entry.
 */
package world.respect

import android.util.Log
import io.github.aakira.napier.Antilog
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier

/** Napier's output in the app: each line goes to Android's log at the same level (VERBOSE to ASSERT). */
object LogcatAntilog : Antilog() {
    private var installed = false

    override fun performLog(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        // The stack trace follows the message on a new line. A null message leaves only the trace,
        // and with neither the text is empty.
        val text = listOfNotNull(message, throwable?.let(Log::getStackTraceString)).joinToString("\n")
        // Priority maps by ordinal: VERBOSE (0) gives Log.VERBOSE (2), and ASSERT (5) gives 7,
        // which is Log.ASSERT.
        Log.println(Log.VERBOSE + priority.ordinal, tag ?: "Napier", text)
    }

    /** Makes this Napier's output; installing it again does not repeat lines. */
    @JvmStatic
    @Synchronized
    fun install() {
        if (!installed) Napier.base(this)
        installed = true
    }
}
