package model

import kotlinx.serialization.Serializable

/** The QR code that identifies a person: the URL it encodes. */
@Serializable
data class PersonQrCode(
    val personGuid: String,
    val qrCodeUrl: String,
)
