/*
 * Draws a circular progress indicator into a DrawScope in three layers: a faint radial-gradient
 * disc, a ring in glowColor, and an arc in color that starts at the top and sweeps clockwise by
 * progress × 360 degrees. strokeWidth sets the ring thickness and trackWidth the outer diameter.
 */
package app.ui.compose2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Brush

class ProgressArcDraw(
    private val strokeWidth: Dp,
    private val trackWidth: Dp,
    private val progress: Float,
    private val color: Color,
    private val glowColor: Color,
    private val longValue: Float,
    val viewModel: Int
): (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        when (viewModel) {
            0 -> {
                // Local progress shadows the field and holds the stroke width in pixels; arcSize
                // is the diameter of the stroke's centre line, so with the half-stroke inset
                // below, the stroke's outer edge reaches trackWidth.
                val progress = with(drawScope) { strokeWidth.toPx() }
                val arcSize = with(drawScope) { trackWidth.toPx() } - progress
                val f = this.progress * 360f
                // Example at density 2: strokeWidth 8.dp is 16 px, trackWidth 100.dp is 200 px,
                // arcSize 184, progress 0.25 gives f 90 and startAngle 2160 / 184 ≈ 11.74.
                val startAngle = 2160f / arcSize

                // With no topLeft or size, this disc covers the whole drawing area.
                drawScope.drawArc(
                    brush = Brush.radialGradient(listOf(
                        color.copy(alpha = 0.1f),
                        Color.Unspecified
                    )),
                    startAngle = 0f, sweepAngle = 360f, useCenter = true
                )
                // With longValue > 0 the glow arc starts just past the end of the progress arc and
                // stops startAngle short of its start: in the example it begins at 11.74° and
                // sweeps 246.52°, leaving 11.74° gaps on both sides. Otherwise it is a full ring
                // from 0°.
                val arcStart = if (longValue > 0f) f - (90 - startAngle) else 0f
                val sweep = if (longValue > 0f) 360f - (startAngle * 2) - f else 360f
                val glowSize = progress / 2
                drawScope.drawArc(
                    glowColor, arcStart, sweep, false,
                    topLeft = Offset(glowSize, glowSize),
                    size = Size(arcSize, arcSize),
                    style = Stroke(width = progress, cap = StrokeCap.Round)
                )
                // Drawn last, so the progress arc sits on top of the glow ring.
                drawScope.drawArc(
                    color, -90f, f, false,
                    topLeft = Offset(glowSize, glowSize),
                    size = Size(arcSize, arcSize),
                    style = Stroke(width = progress, cap = StrokeCap.Round)
                )
            }
            else ->{
                // Same steps as the 0 branch, taken for any other viewModel value.
                val progress = with(drawScope) { strokeWidth.toPx() }
                val arcSize = with(drawScope) { trackWidth.toPx() } - progress
                val f = this.progress * 360f
                val startAngle = 2160f / arcSize
                drawScope.drawArc(
                    brush = Brush.radialGradient(listOf(
                        color.copy(alpha = 0.1f),
                        Color.Unspecified
                    )),
                    startAngle = 0f, sweepAngle = 360f, useCenter = true
                )
                val arcStart = if (longValue > 0f) f - (90 - startAngle) else 0f
                val sweep = if (longValue > 0f) 360f - (startAngle * 2) - f else 360f
                val glowSize = progress / 2
                drawScope.drawArc(
                    glowColor, arcStart, sweep, false,
                    topLeft = Offset(glowSize, glowSize),
                    size = Size(arcSize, arcSize),
                    style = Stroke(width = progress, cap = StrokeCap.Round)
                )
                drawScope.drawArc(
                    color, -90f, f, false,
                    topLeft = Offset(glowSize, glowSize),
                    size = Size(arcSize, arcSize),
                    style = Stroke(width = progress, cap = StrokeCap.Round)
                )
            }
        }

    }
}
