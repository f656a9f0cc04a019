// Compose's Color under a readable name: the type and a Color of a packed colour.
@file:JvmName("ColorValueKt")
package graphics

import androidx.compose.ui.graphics.Color

typealias ColorValue = Color

fun ColorValue(color: Long): Color = Color(color.toULong())

/** A Color as it is (the compiled code wraps a Color it already has). */
fun ColorValue(color: Color): Color = color
