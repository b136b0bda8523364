package sg

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a database runs its work in. */
class a_2(override val coroutineContext: CoroutineContext) : CoroutineScope
