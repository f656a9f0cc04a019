// The fling spline's constants under their minified holder (as the edge effect computes a fling's distance): a the scroll friction, b the deceleration rate, c that rate less one.
package C

import android.view.ViewConfiguration
import kotlin.math.ln

object V_2 {
    @JvmField val a: Float = ViewConfiguration.getScrollFriction()
    @JvmField val b: Double = ln(0.78) / ln(0.9)
    @JvmField val c: Double = b - 1.0
}
