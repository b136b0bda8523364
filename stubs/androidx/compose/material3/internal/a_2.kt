// Stand-in for Compose's snapshotFlow(read).collect(action) as used by material3 internals (obfuscated name a_2); plain version without snapshot observation: read is checked once per frame
package androidx.compose.material3.internal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** One frame at 60 frames a second, in milliseconds. */
private const val FRAME_MILLIS = 16L

/**
 * Hands action the value of read at once and then each time it differs from the last value handed
 * on, checking once per frame; runs until cancelled.
 */
object a_2 {
    suspend fun <T> a(read: () -> T, action: FlowCollector<T>) {
        var last = read()
        action.emit(last)
        while (true) {
            delay(FRAME_MILLIS)
            val current = read()
            if (current != last) {
                last = current
                action.emit(current)
            }
        }
    }
}
