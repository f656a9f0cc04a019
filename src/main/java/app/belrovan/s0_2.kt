// material's FixedThreshold (a swipe threshold at a fixed distance, passed in dp) under its minified name.
package app.belrovan

import androidx.compose.material.FixedThreshold
import androidx.compose.ui.unit.Dp

@Suppress("DEPRECATION")
fun s0_2(offset: Float): FixedThreshold = FixedThreshold(Dp(offset))
