package codec

/** Encodes and decodes request and response bodies; BodyReader keeps the app's default one. */
interface Codec
