// sidesheet.UiUtils.bottomShadow's draw body under its compiled name: the blurred outline of the element's bounds, grown by
// spread and moved by the offsets, drawn behind it in the shadow colour (packed). The compiled body is not in the tree: to check.
package components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb

class BottomShadowDrawLambda(
    private val corner: Float, private val spread: Float, private val offsetY: Float, private val offsetX: Float,
    private val shadowColor: Long, private val radius: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawIntoCanvas { canvas ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                this.color = android.graphics.Color.TRANSPARENT
                setShadowLayer(radius, offsetX, offsetY, Color(shadowColor.toULong()).toArgb())
            }
            canvas.drawRoundRect(-spread, -spread, scope.size.width + spread, scope.size.height + spread, corner, corner, paint)
        }
    }
}
