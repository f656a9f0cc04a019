package E0

import androidx.compose.ui.graphics.Color

/** Compose's Color under its minified name (d: Black, the Bluetooth icon's tint). */
object u_2 {
    val d = Color.Black
}
