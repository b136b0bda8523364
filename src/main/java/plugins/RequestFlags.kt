package plugins

import io.ktor.util.AttributeKey

/** Flags put on a request builder as attributes, for Java callers. */
object RequestFlags {
    /** Whether a response status outside 2xx counts as a failure of the request. */
    @JvmField
    val FLAG_KEY: AttributeKey<() -> Boolean> = AttributeKey("ExpectSuccess")
}
