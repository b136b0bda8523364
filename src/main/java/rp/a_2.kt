package rp

import io.ktor.http.Url

/** Address helpers. */
object a_2 {
    /** The URL the text gives. */
    fun c(text: String): Url = Url(text)
}
