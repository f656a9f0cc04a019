package palette

import androidx.compose.ui.graphics.Color

/** Background colours of the error and warning rows, by day and by night. */
object AppPalette {
    val errorBackground = Color(0xFFFDE8E9)
    val errorBackgroundNight = Color(0xFF4A1C1F)
    val warningBackground = Color(0xFFFFF3E0)
    val warningBackgroundNight = Color(0xFF4A3418)
}

/** The background of the Bluetooth update card's icon. */
val BluetoothIconBackground = Color(0xFFD6E6FB)
