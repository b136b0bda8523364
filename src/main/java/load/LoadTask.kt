package load

import launcher.LoadingViewModel

/** A screen that loads its data when asked: [load] runs loader and keeps what it returns. */
class LoadTask(loader: suspend () -> Any?) : LoadingViewModel<Any?>(null, loader)
