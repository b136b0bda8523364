// Stand-in for androidx.compose.runtime's snapshotFlow (plain version without snapshot observation: read is checked once per frame)
package androidx.compose.runtime

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One frame at 60 frames a second, in milliseconds. */
private const val FRAME_MILLIS = 16L

/**
 * Emits the value of read at once and then each time it differs from the last value emitted,
 * checking once per frame; runs until cancelled.
 */
fun <T> snapshotFlow(read: () -> T): Flow<T> = flow {
    var last = read()
    emit(last)
    while (true) {
        // Polls every 16 ms, where Compose re-reads only after a state read inside read has
        // changed.
        delay(FRAME_MILLIS)
        val current = read()
        if (current != last) {
            last = current
            emit(current)
        }
    }
}
