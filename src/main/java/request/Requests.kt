package request

/** A request about to be sent to the address url. */
class OutgoingRequest(@JvmField val url: String)
