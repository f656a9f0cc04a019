// Compose's RoundRect under its minified name: the type and RoundRect(left, top, right, bottom) with four packed corner radii (its radii in UiCalls.kt).
@file:JvmName("d_2Kt")
package D0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

typealias d_2 = RoundRect

fun d_2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
    RoundRect(left, top, right, bottom, CornerRadius(topLeft), CornerRadius(topRight), CornerRadius(bottomRight), CornerRadius(bottomLeft))
