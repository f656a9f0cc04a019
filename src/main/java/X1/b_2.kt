// A holder of android.widget.EdgeEffect's pull (before API 31) under its minified name.
package X1

import android.widget.EdgeEffect

object b_2 {
    @JvmStatic fun a(effect: EdgeEffect, deltaDistance: Float, displacement: Float) = effect.onPull(deltaDistance, displacement)
}
