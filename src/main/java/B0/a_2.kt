// Modifier.blur's graphics-layer block under its minified name: a blur render effect of radii a and b (dp), edge tile mode c (0 clamp, 1 repeated, 2 mirror, 3 decal), clipped to the bounds when d.
package B0

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode

class a_2(private val radiusX: Float, private val radiusY: Float, private val tileMode: Int, private val clip: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val horizontal = radiusX * scope.density
        val vertical = radiusY * scope.density
        val mode = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
        scope.renderEffect = if (horizontal > 0f && vertical > 0f) BlurEffect(horizontal, vertical, mode) else null
        scope.shape = RectangleShape
        scope.clip = clip
    }
}
