/*
 * Models the four outcomes of a load as a sealed hierarchy, so that a when over a state can cover
 * every case without an else branch. Only DataReadyState overrides dataOrNull, so the other three
 * states all give null.
 */
package dataload

/** Where one load of data stands. */
sealed class DataLoadState<out T> : loading.LoadResult {
    /** The loaded value, or null while loading, after a failure or when nothing was found. */
    override val dataOrNull: T? get() = null
}

/** The request is under way. */
data object DataLoadingState : DataLoadState<Nothing>()

/** The data arrived and was decoded. */
data class DataReadyState<T>(val data: T) : DataLoadState<T>() {
    override val dataOrNull: T get() = data
}

/** The load failed: no answer, a refused request or a body that could not be decoded. */
data class DataErrorState(val error: Throwable) : DataLoadState<Nothing>()

/** The load finished without an item, for example a lookup by uid that matched nothing. */
data object NoDataLoadedState : DataLoadState<Nothing>()
