package loading

/** The state of loading some data; dataload.DataLoadState is the app's implementation. */
interface LoadResult {
    /** The loaded data; null while loading, after a failure or when nothing was found. */
    val dataOrNull: Any?
}
