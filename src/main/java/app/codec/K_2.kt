// Compose's TextLayoutResult under its minified name; `K_2(input, multiParagraph, size)` builds one (the size packed as an IntSize).
package app.codec

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize

typealias K_2 = TextLayoutResult

fun K_2(layoutInput: TextLayoutInput, multiParagraph: MultiParagraph, size: Long): TextLayoutResult =
    TextLayoutResult(layoutInput, multiParagraph, IntSize((size shr 32).toInt(), size.toInt()))
