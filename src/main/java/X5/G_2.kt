// The timer circles' ring drawing (the first commit's app.ui.compose2.ProgressArcDraw) under its minified name; `G_2(...)` builds it from the raw dp sizes and packed colours compiled code passes.
@file:JvmName("G_2Kt")
package X5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.compose2.ProgressArcDraw

typealias G_2 = ProgressArcDraw

fun G_2(strokeWidth: Float, trackWidth: Float, progress: Float, color: Long, glowColor: Long, longValue: Float, kind: Int): ProgressArcDraw =
    ProgressArcDraw(Dp(strokeWidth), Dp(trackWidth), progress, Color(color.toULong()), Color(glowColor.toULong()), longValue, kind)
