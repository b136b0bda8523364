/*
 * View models show messages through Messenger; MessageQueue appends each one to a state flow that
 * the screen reads.
 */
package messages

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The sink a message is shown through.
 */
interface Messenger {
    fun show(message: Message)
}

/** Keeps the messages shown, oldest first, for the screen to display. */
class MessageQueue : Messenger {
    private val mutableMessages = MutableStateFlow<List<Message>>(emptyList())
    val messages: StateFlow<List<Message>> = mutableMessages

    override fun show(message: Message) {
        // update retries the append when writes race, so no message is lost; equal messages are
        // kept twice.
        mutableMessages.update { it + message }
    }
}
