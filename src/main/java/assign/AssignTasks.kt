package assign

import launcher.LoadingViewModel

/** The assign action of a list: [load] runs assign and keeps its result. */
class AssignTask(assign: suspend () -> Any?) : LoadingViewModel<Any?>(null, assign)

/** The assignment screen's action: [load] runs action and keeps its result. */
class AssignmentTask(action: suspend () -> Any?) : LoadingViewModel<Any?>(null, action)
