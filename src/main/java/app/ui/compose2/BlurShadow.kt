package app.ui.compose2

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Draws a blurred rounded-rectangle shadow behind the content. */
class BlurShadow(
    val spread: Dp,
    val offsetX: Dp,
    val offsetY: Dp,
    val blurRadius: Dp,
    val color: Color,
    val cornerRadius: Dp,
) : (DrawScope) -> Unit {
    /**
     * The rectangle grows by spread on every side, and the whole rectangle is also shifted by
     * the offsets. With spread 4dp at density 2 (8px), zero offsets and a 100x50 size, it spans
     * (-8, -8) to (108, 58).
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawContext.canvas.let { canvas ->
            val paint = Paint()
            val spreadPx = drawScope.run { spread.toPx() }
            val left = 0f - spreadPx + drawScope.run { offsetX.toPx() }
            val top = 0f - spreadPx + drawScope.run { offsetY.toPx() }
            val right = drawScope.size.width + spreadPx + drawScope.run { offsetX.toPx() }
            val bottom = drawScope.size.height + spreadPx + drawScope.run { offsetY.toPx() }

            // The blur mask filter is set on the framework paint because Compose's Paint has no
            // mask filter property.
            val frameworkPaint = paint.asFrameworkPaint()
            // BlurMaskFilter rejects a radius that is not positive, so a zero radius leaves the
            // shadow unblurred.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = BlurMaskFilter(
                    drawScope.run { blurRadius.toPx() },
                    BlurMaskFilter.Blur.NORMAL,
                )
            }

            frameworkPaint.color = color.toArgb()
            canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                drawScope.run { cornerRadius.toPx() },
                drawScope.run { cornerRadius.toPx() },
                paint,
            )
        }
    }
}
