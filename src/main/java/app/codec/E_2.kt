@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
// Compose text statics that R8 merged into one holder (app.codec.E_2): resolveDefaults and the packing of a TextRange.
package app.codec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

object E_2 {
    /** resolveDefaults(style, direction). */
    @JvmStatic
    fun h(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    /** TextRange(start, end), packed as the emitted code passes it (start in the high 32 bits). */
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** The paragraph holding a line (findParagraphByLineIndex, internal). */
    @JvmStatic
    internal fun e(lineIndex: Int, paragraphInfos: List<androidx.compose.ui.text.ParagraphInfo>): Int =
        androidx.compose.ui.text.findParagraphByLineIndex(paragraphInfos, lineIndex)
}
