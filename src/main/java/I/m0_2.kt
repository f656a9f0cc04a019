// Compose's PaddingValues of four sides (PaddingValuesImpl) under its minified name: the type and PaddingValues(start, top, end, bottom), sizes in dp.
@file:JvmName("m0_2Kt")
package I

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

typealias m0_2 = PaddingValues

fun m0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** The same, start and end given as whole dp. */
fun m0_2(start: Int, top: Float, end: Int, bottom: Float): PaddingValues = m0_2(start.toFloat(), top, end.toFloat(), bottom)
