@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
// material3's standard motion scheme under its minified holder (the default of the motion scheme local).
package app.coroutines

import androidx.compose.material3.MotionScheme

object j1_2 {
    @JvmField val a: MotionScheme = MotionScheme.standard()
}
