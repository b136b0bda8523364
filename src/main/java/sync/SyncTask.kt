package sync

import launcher.LoadingViewModel

/** A screen that syncs its data on request: [load] runs sync and keeps what it returns. */
class SyncTask(sync: suspend () -> Any?) : LoadingViewModel<Any?>(null, sync)
