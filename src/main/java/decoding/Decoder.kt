package decoding

/** Turns body bytes into text or values; BodyReader keeps the app's default one. */
interface Decoder
