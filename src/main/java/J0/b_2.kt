// Compose's Painter under its minified name.
@file:JvmName("b_2Kt")
package J0

import androidx.compose.ui.graphics.painter.Painter

typealias b_2 = Painter
