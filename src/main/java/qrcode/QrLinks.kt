/*
 * Decides what a scanned link opens: a link source turns a URL into a route or null, and
 * handleQrLink sends a navigation event for a route and reports whether it did.
 */
package qrcode

import kotlinx.coroutines.flow.MutableSharedFlow
import navigation.LinkRoute
import navigation.NavigateEvent

/** What a scanned link leads to for the signed-in session: a route, or null when it is not one it handles. */
fun interface QrLinkSource {
    suspend fun resolve(url: String, session: QrSession): Any?
}

/** Handles the join links of one school: links starting with schoolUrl open that link's screen. */
class SchoolLinkSource(private val schoolUrl: String) : QrLinkSource {
    /**
     * Plain prefix match: with schoolUrl "s/", "s/join/7" gives LinkRoute of the whole link, while
     * "x/s/" gives null.
     */
    override suspend fun resolve(url: String, session: QrSession): Any? =
        if (url.startsWith(schoolUrl)) LinkRoute(url) else null
}

/** Sends the route source gives for url to events; false (nothing sent) when source does not handle it. */
suspend fun handleQrLink(source: QrLinkSource, session: QrSession, events: MutableSharedFlow<Any?>, url: String): Boolean {
    val route = source.resolve(url, session) ?: return false
    events.tryEmit(NavigateEvent(route))
    return true
}

/** A text shown as given (not read from a resource). */
data class UiText(val text: String)

fun uiText(text: String) = UiText(text)
