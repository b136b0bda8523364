package assignments

/** A person assigned to an item; its table is the one DispatchLambda(24) names. */
data class AssigneePerson(val assigneeUid: Long, val personUid: Long)
