// The ring of ComposeHelpers.TimersSummary under its minified name: a track circle in trackColor, the SSB arc and over it
// the driving arc in progressColor, each swept by its animated fraction from the top.
package S5

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class a_2(
    private val drivingFraction: Float, private val ssbFraction: Float, private val trackColor: Long, private val progressColor: Long,
    private val drivingAnimation: State<Float>, private val ssbAnimation: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = Stroke(12.dp.toPx())
        val inset = stroke.width / 2
        val topLeft = Offset(inset, inset)
        val arcSize = Size(size.minDimension - stroke.width, size.minDimension - stroke.width)
        drawArc(Color(trackColor.toULong()), 0f, 360f, false, topLeft, arcSize, style = stroke)
        drawArc(Color(y6.a_2.a.toULong()), -90f, 360f * ssbAnimation.value, false, topLeft, arcSize, style = stroke)
        drawArc(Color(progressColor.toULong()), -90f, 360f * drivingAnimation.value, false, topLeft, arcSize, style = stroke)
    }
}
