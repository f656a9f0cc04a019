package palette

import androidx.compose.ui.graphics.Color

/** Background colours of the error and warning rows, by day and by night (packed, as sidesheet.UiUtils' InfoRow reads them). */
object AppPalette {
    val errorBackground: Long = Color(0xFFFDE8E9).value.toLong()
    val errorBackgroundNight: Long = Color(0xFF4A1C1F).value.toLong()
    val warningBackground: Long = Color(0xFFFFF3E0).value.toLong()
    val warningBackgroundNight: Long = Color(0xFF4A3418).value.toLong()
}

/** The background of the Bluetooth update card's icon. */
val BluetoothIconBackground = Color(0xFFD6E6FB)
