package ui

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's mutable state flow; [k] is its compare-and-set, which fails (so the caller reads
 * again and retries) when another update came in since [expect] was read.
 */
class i1_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(initial: T) : this(MutableStateFlow(initial))

    @Suppress("UNCHECKED_CAST")
    fun k(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect as T, update as T)
}
