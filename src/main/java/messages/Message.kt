package messages

import text.ResourceText

/** A short message shown to the user. */
data class Message(val text: ResourceText)
