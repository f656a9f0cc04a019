// Compose's Color under a second readable name; hands on to graphics.ColorValue.
@file:JvmName("ColorValueKt")
package app.graphics

import androidx.compose.ui.graphics.Color

typealias ColorValue = graphics.ColorValue

fun ColorValue(color: Long): Color = graphics.ColorValue(color)
