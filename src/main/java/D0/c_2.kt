// Compose's Rect under its minified name (Rect(left, top, right, bottom) through its constructor; its sides and translate in UiCalls.kt).
@file:JvmName("c_2Kt")
package D0

import androidx.compose.ui.geometry.Rect

typealias c_2 = Rect
