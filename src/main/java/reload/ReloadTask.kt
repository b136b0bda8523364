package reload

import launcher.LoadingViewModel

/** A screen whose data can be read again: [load] runs loader and keeps what it returns. */
class ReloadTask(loader: suspend () -> Any?) : LoadingViewModel<Any?>(null, loader)
