// The app's status colours as compiled code reads them (y6.a_2): h is the driving colour, the palettes' green, packed;
// a the SSB colour (R.color.ssb_color), packed.
package y6

import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmField val a: Long = Color(0xFF00897B).value.toLong()
    @JvmField val h: Long = Color(0xFF27AE60).value.toLong()
}
