package codec

/** Converts decoded bodies to the types the app asks for; BodyReader keeps the app's default one. */
interface Converter
