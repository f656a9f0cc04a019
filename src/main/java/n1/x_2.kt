// Compose's TextFieldValue under its minified name.
@file:JvmName("x_2Kt")
package n1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias x_2 = TextFieldValue

/** TextFieldValue(text, selection) as compiled code builds it: [selection] packed, bit 4 of [defaults] leaves the composition out. */
fun x_2(text: String, selection: Long, defaults: Int): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
