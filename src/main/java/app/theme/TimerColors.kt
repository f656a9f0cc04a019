package app.theme

import androidx.compose.ui.graphics.Color

/** The clocks' colours, as the home screen's clocks draw them (break, shift, cycle; the recap in the hint gray). */
val BreakColor = Color(0xFF2D9CDB)
val ShiftColor = Color(0xFFF2994A)
val CycleColor = Color(0xFF9B51E0)
val RecapColor = Color(0xFF828282)
