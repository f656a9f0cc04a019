package g7

import androidx.compose.ui.text.font.FontWeight

/** The font weight the DVIR list's card texts take (FontWeight.Companion's getter). */
object D_2 {
    fun g(): FontWeight = FontWeight.Medium
}
