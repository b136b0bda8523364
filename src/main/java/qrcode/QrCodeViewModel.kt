/*
 * Runs the QR scanner screen: it holds the session, link source and gift code service, exposes
 * screen state and navigation events, and redeems gift codes by emitting the route the service
 * returns or storing the failure message in the state.
 */
package qrcode

import androidx.lifecycle.ViewModel
import errors.ErrorEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.NavigateEvent

/** The session scanning: its id and sign-in token (both null when no one is signed in). */
data class QrSession(val id: String? = null, val token: String? = null)

/** The scanner screen's state. */
data class QrCodeState(val isLoading: Boolean = false, val error: String? = null, val isScanning: Boolean = true)

/** Turns a gift code into the route of what it gives; throws for a code it does not know. */
fun interface GiftCodeService {
    suspend fun redeem(code: String): Any
}

/** Gift codes known in advance: each code leads to its route. */
class InMemoryGiftCodes(private val routes: Map<String, Any>) : GiftCodeService {
    /**
     * The code is trimmed first, so " AB " looks up "AB"; an unknown code throws the message that
     * redeemGiftCode shows.
     */
    override suspend fun redeem(code: String): Any = routes[code.trim()] ?: throw IllegalArgumentException("Unknown gift code")
}

/** The QR code scanner: scanned links go to [source] when signed in, else they are gift codes. */
class QrCodeViewModel(
    val session: QrSession,
    val source: QrLinkSource,
    private val giftCodes: GiftCodeService,
) : ViewModel() {
    val state = MutableStateFlow(QrCodeState())
    /**
     * replay 1 lets a late collector get the last event; the 16 extra slots give tryEmit room
     * before collectors catch up.
     */
    val events = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 16)
    val errors = ErrorEvents()

    /** Goes to the route the gift code gives, or shows why it could not. */
    suspend fun redeemGiftCode(code: String) {
        try {
            events.tryEmit(NavigateEvent(giftCodes.redeem(code)))
            state.update { it.copy(isLoading = false) }
        } catch (e: Exception) {
            state.update { it.copy(isLoading = false, error = e.message ?: "Failed to redeem gift code") }
        }
    }
}
