// Compose's SolidColor under its minified name: the type and SolidColor(color) from a packed colour.
@file:JvmName("Q_2Kt")
package E0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias Q_2 = SolidColor

fun Q_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
