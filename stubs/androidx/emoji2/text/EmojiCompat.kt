// Stand-in for androidx.emoji2's EmojiCompat: finds emoji from the platform's (ICU) character breaks and code point types (no emoji font is bundled)
package androidx.emoji2.text

import android.icu.text.BreakIterator

/** Finds the emoji of a text. */
class EmojiCompat private constructor() {
    /** Emoji are recognised from the platform's own data, so support is loaded from the start. */
    val loadState: Int = LOAD_STATE_SUCCEEDED

    /**
     * The start of the emoji that covers [offset] in [text], or -1 when the character there is no
     * emoji. An emoji with modifiers or joiners counts as one character.
     */
    fun getEmojiStart(text: CharSequence, offset: Int): Int {
        if (offset < 0 || offset >= text.length) return -1
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text.toString())
        val start = if (iterator.isBoundary(offset)) offset else iterator.preceding(offset)
        return if (isEmoji(Character.codePointAt(text, start))) start else -1
    }

    /**
     * Judged by code point category and ranges, not by the emoji font metadata that EmojiCompat
     * normally reads.
     */
    private fun isEmoji(codePoint: Int): Boolean =
        Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt() && codePoint >= 0x2000 ||
            codePoint in 0x1F1E6..0x1F1FF

    companion object {
        const val LOAD_STATE_SUCCEEDED = 1

        private val instance = EmojiCompat()

        @JvmStatic
        fun get(): EmojiCompat = instance
    }
}
