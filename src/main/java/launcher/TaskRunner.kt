/*
 * Helpers for view models that work in viewModelScope: a block launcher, an event flow, and a
 * loader-driven state flow.
 */
package launcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Starts a view model's work in its coroutine scope. */
object TaskRunner {
    /** Runs block in viewModel's scope; the work ends when it does or when the model is cleared. */
    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend () -> Any?): Job = viewModel.viewModelScope.launch { block() }
}

/** A screen model with a channel of navigation events. */
abstract class EventsViewModel : ViewModel() {
    /**
     * With replay 1, a collector that arrives late still gets the last event. The 16 extra buffer
     * slots let emitters run ahead of slow collectors before emit suspends.
     */
    @JvmField
    val events = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 16)
}

/**
 * A screen model whose data comes from [loader]: [load] runs it and puts the result in [loaded].
 */
open class LoadingViewModel<T>(initial: T, private val loader: suspend () -> T) : EventsViewModel() {
    @JvmField
    val loaded = MutableStateFlow(initial)

    /**
     * If loader throws, the exception reaches the caller and loaded keeps its earlier value.
     */
    suspend fun load() {
        loaded.value = loader()
    }
}
