// Stand-in for Compose foundation text's break and emoji helpers, over the platform's android.icu.text.BreakIterator
package androidx.compose.foundation.text

import androidx.emoji2.text.EmojiCompat

/** The next character (grapheme) break after [index] in [text], or -1 when there is none. */
fun findFollowingBreak(index: Int, text: String): Int {
    val iterator = android.icu.text.BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.following(index)
}

/** The emoji support, or null while it is not loaded. */
fun getEmojiCompatIfLoaded(): EmojiCompat? = EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
