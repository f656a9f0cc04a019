// A holder of android.widget.EdgeEffect's API 31 calls under its minified name: b its distance, c its pull by distance.
package X1

import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

@RequiresApi(31)
object c_2 {
    @JvmStatic fun b(effect: EdgeEffect): Float = effect.distance

    @JvmStatic fun c(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float = effect.onPullDistance(deltaDistance, displacement)
}
