package x0

import androidx.compose.ui.Alignment

/** Compose's Alignment under its minified name (the firmware update cards' icons and badges). */
object c_2 {
    val q: Alignment = Alignment.Center
}
