/*
 * A draw callback with two modes. Mode 0 draws a gauge made of a fixed track arc and a gradient
 * arc over it, and mode 1 fills the whole area with one color whose alpha comes from a state. The
 * state is read inside invoke, so each draw uses its current value.
 */
package app.ui.compose2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class SweepArcDrawer : (DrawScope) -> Unit {
    val mode: Int
    val arcColor: Color
    /**
     * Holds a sweep in degrees in mode 0 and an alpha fraction in mode 1.
     */
    val sweepAngleState: State<Float>

    /**
     * Gauge: a fixed arc in [arcColor] and a gradient arc swept by [sweepAngleState].
     * [strokeWidth] is not used; the stroke is a sixth of the height.
     */
    constructor(arcColor: Color, strokeWidth: Float, sweepAngleState: State<Float>) {
        this.mode = 0
        this.arcColor = arcColor
        this.sweepAngleState = sweepAngleState
    }

    /** Fills the area with [arcColor], using the state's value clamped to 0..1 as alpha. */
    constructor(arcColor: Color, sweepAngleState: State<Float>) {
        this.mode = 1
        this.arcColor = arcColor
        this.sweepAngleState = sweepAngleState
    }

    override fun invoke(drawScope: DrawScope) {
        when (mode) {
            0 -> {
                val size = drawScope.size
                // The track starts at 131° (clockwise from 3 o'clock) and spans 280°, ending at
                // 51°, which leaves an 80° gap at the bottom. Its stroke is a sixth of the height,
                // so a 120 px tall area gets a 20 px stroke.
                drawScope.drawArc(
                    color = arcColor,
                    startAngle = 131f,
                    sweepAngle = 280f,
                    useCenter = false,
                    size = size,
                    style = Stroke(width = size.height / 6f, cap = StrokeCap.Butt)
                )
                val sweepAngle = sweepAngleState.value
                // Uses the same start angle, size and stroke as the track so that the gradient
                // lies exactly over it. For example, a sweep of 140 covers half of the 280° track.
                drawScope.drawArc(
                    brush = Brush.horizontalGradient(listOf(Color(0xFF0498EB), Color(0xFF3068D5))),
                    startAngle = 131f,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    size = size,
                    style = Stroke(width = size.height / 6f, cap = StrokeCap.Butt)
                )
            }
            else -> {
                // Clamped so the alpha stays in 0..1; for example, 1.4 draws fully opaque and -0.2
                // draws nothing.
                val progress = sweepAngleState.value.coerceIn(0f, 1f)
                drawScope.drawRect(color = arcColor, alpha = progress)
            }
        }
    }
}
