/*
 * Handles a scanned QR code URL for QrCodeViewModel. processQrCode launches handleQrCode in
 * viewModelScope, which marks the state as loading and stops scanning. With a session token, the
 * URL goes to handleQrLink, and a session route is opened if the link is not handled. Without a
 * token, the gift code is redeemed. Any exception clears loading, stores its message and sends an
 * error event.
 */
package qrcode

import androidx.lifecycle.viewModelScope
import errors.ErrorEvent
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.NavigateEvent
import navigation.SessionRoute

fun QrCodeViewModel.processQrCode(url: String) {
    viewModelScope.launch {
        handleQrCode(url)
    }
}

private suspend fun QrCodeViewModel.handleQrCode(url: String) {
    state.update { it.copy(isLoading = true, error = null, isScanning = false) }

    try {
        val session = session
        if (session.token != null) {
            val id = session.id ?: ""
            // Falls back to navigation when the link was not handled
            if (!handleQrLink(source, session, events, url)) {
                events.tryEmit(NavigateEvent(route = SessionRoute(id)))
            }
            state.update { it.copy(isLoading = false, isScanning = false) }
        } else {
            // redeemGiftCode runs in its own coroutine, so its exceptions do not reach the catch
            // below, and this branch does not reset isLoading here.
            viewModelScope.launch {
                redeemGiftCode(url)
            }
        }
    } catch (e: Exception) {
        Napier.e(message = "Error processing QR Code", throwable = e)
        state.update {
            it.copy(
                isLoading = false,
                error = e.message ?: "Failed to process QR code",
            )
        }
        errors.sendEvent(ErrorEvent(uiText("Failed to process QR code")))
    }
}
