package m1

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight under its minified name (the firmware update cards' texts). */
object y_2 {
    val n = FontWeight.Normal
    val p = FontWeight.SemiBold
    val q = FontWeight.Bold
}
