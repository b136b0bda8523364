package uq

/** A person assigned to an item; its table is the one DispatchLambda(24) names. */
data class i0_2(val assigneeUid: Long, val personUid: Long)
