package loading

import kotlinx.coroutines.flow.Flow

/** A request to load value; updates gives the load states as the load goes on. */
class LoadRequest(val value: Any?, val updates: Flow<Any?>)
