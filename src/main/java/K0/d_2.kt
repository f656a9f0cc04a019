// Compose's Shadow (ui.graphics.shadow) under its minified name; `d_2(radius, color, spread, offset)` builds one from the
// values compiled code passes (sizes in dp, the colour packed, the offset packed as two Floats: x high, y low).
package K0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

typealias d_2 = Shadow

fun d_2(radius: Float, color: Long, spread: Float, offset: Long): Shadow =
    Shadow(Dp(radius), Color(color.toULong()), Dp(spread), DpOffset(Dp(Float.fromBits((offset shr 32).toInt())), Dp(Float.fromBits(offset.toInt()))))
