package channels

/**
 * The sending side of a channel.
 */
interface SendPort {
    /**
     * Sends element without waiting; false when the channel cannot take it now (for a rendezvous
     * channel: no receiver is waiting) or is closed.
     */
    fun trySend(element: Any?): Boolean
}
