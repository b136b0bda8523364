package school

import launcher.LoadingViewModel
import schools.SchoolContext

/** The school screen for schoolState's school; [load] reads its details with loader. */
class SchoolTask(@JvmField val schoolState: SchoolContext, loader: suspend () -> Any?) : LoadingViewModel<Any?>(null, loader)
