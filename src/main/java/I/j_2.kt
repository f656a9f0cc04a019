package I

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement under its minified name (the firmware update cards' header rows). */
object j_2 {
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
