package rh

/** An element of a coroutine context under its short name. */
typealias f_2 = kotlin.coroutines.CoroutineContext.Element
