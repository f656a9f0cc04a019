// compose-foundation text helpers under their merged minified name: s is KeyboardType.Number, t the EmojiCompat instance once it has loaded (null before), o the next grapheme break after an index (-1 at the end).
package Q

import androidx.compose.ui.text.input.KeyboardType
import androidx.emoji2.text.EmojiCompat
import java.text.BreakIterator

object b0_2 {
    @JvmStatic fun s(): KeyboardType = KeyboardType.Number

    @JvmStatic fun t(): EmojiCompat? =
        if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) EmojiCompat.get() else null

    @JvmStatic fun o(index: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val next = iterator.following(index)
        return if (next == BreakIterator.DONE) -1 else next
    }
}
