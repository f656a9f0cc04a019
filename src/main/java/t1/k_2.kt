// Compose's TextAlign under its minified name: the type and a TextAlign from its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; others Unspecified).
@file:JvmName("k_2Kt")
package t1

import androidx.compose.ui.text.style.TextAlign

typealias k_2 = TextAlign

/** Int? because TextAlign's own constructor of its number is internal. */
fun k_2(value: Int?): TextAlign = TextAlign.values().getOrElse(value!! - 1) { TextAlign.Unspecified }
