// Compose's Offset under its minified name (Offset(packedValue) through its constructor; copy, distance and minus on packed offsets in UiCalls.kt).
@file:JvmName("b_2Kt")
package D0

import androidx.compose.ui.geometry.Offset

typealias b_2 = Offset
