// The modal bottom sheet's predictive-back scales under their minified holder: d the horizontal scale, e the vertical one, c the content's transform origin (top centre, packed).
package app.coroutines

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import androidx.compose.ui.unit.dp
import kotlin.math.min

object e1_2 {
    @JvmField val c: Long = (0.5f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun d(scope: GraphicsLayerScope, progress: Float): Float {
        val width = scope.size.width
        return if (width.isNaN() || width == 0f) 1f else 1f - lerp(0f, min(with(scope) { 48.dp.toPx() }, width), progress) / width
    }

    @JvmStatic fun e(scope: GraphicsLayerScope, progress: Float): Float {
        val height = scope.size.height
        return if (height.isNaN() || height == 0f) 1f else 1f - lerp(0f, min(with(scope) { 24.dp.toPx() }, height), progress) / height
    }
}
