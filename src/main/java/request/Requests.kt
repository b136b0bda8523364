package request

/** A request about to be sent to the address url. */
class OutgoingRequest(@JvmField val url: String)

/** Marks requests as a kind; INSTANCE is the one instance. */
class RequestMarker private constructor() {
    companion object {
        @JvmField
        val INSTANCE = RequestMarker()
    }
}
