// material's SwipeableDefaults under its minified holder: b the velocity threshold (in dp).
package app.belrovan

import androidx.compose.material.SwipeableDefaults

object t1_2 {
    @Suppress("DEPRECATION")
    @JvmField val b: Float = SwipeableDefaults.VelocityThreshold.value
}
