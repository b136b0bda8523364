/*
 * Checks user-typed links. parseLink trims the text, parses it as a URI, and keeps it only if it
 * is an absolute http or https URL with a host.
 */
package util

import java.net.URI

/** A link that [parseLink] accepted; value is the link as typed, trimmed. */
data class ParsedLink(val value: String)

/** Accepts an absolute http or https URL with a host; throws IllegalArgumentException otherwise. */
fun parseLink(text: String): ParsedLink {
    val trimmed = text.trim()
    val uri = try {
        URI(trimmed)
    } catch (e: Exception) {
        // URISyntaxException is rewrapped so callers only need to catch IllegalArgumentException.
        throw IllegalArgumentException("Not a link: $text", e)
    }
    val scheme = uri.scheme?.lowercase()
    require((scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()) { "Not a link: $text" }
    return ParsedLink(trimmed)
}
