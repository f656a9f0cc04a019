package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.caltafen.domain.extensions.toHHmm
import utils.dpToSp

/**
 * Draws a progress indicator with the time and label centered on it. A second, smaller indicator
 * is added when warningFraction is above zero.
 */
class TimerDisplay(
    @JvmField val fraction: Float,
    @JvmField val color: Long,
    @JvmField val trackColor: Long,
    @JvmField val warningFraction: Float,
    @JvmField val elapsedSeconds: Float,
    @JvmField val label: String
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        val content: @Composable () -> Unit = { Gauge(boxScope) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, (p3 as Number).toInt())
        return Unit
    }

    @Composable
    private fun Gauge(boxScope: BoxWithConstraintsScope) {
        val scaledText = with(LocalDensity.current) { boxScope.constraints.maxWidth.toDp().value }
        // Both scale from scaledText: at 200 the stroke is 12 and the inset is 6.
        val strokeWidth = scaledText * 0.06f
        val inset = scaledText * 0.03f
        val baseModifier = Modifier

        val modifier = baseModifier.size(scaledText.dp).padding(inset.dp)

        // The captured fraction is fixed at creation, so the lambda is rebuilt when the fraction
        // changes.
        val currentFraction = this.fraction
        val progressState = remember(currentFraction) { { currentFraction } }

        CircularProgressIndicator(
            progress = progressState,
            modifier = modifier,
            color = Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
            trackColor = Color(trackColor.toULong()),
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp,
        )

        // Centered column with the time and its label
        val size = scaledText.toDouble()
        with(boxScope) {
            // The column is placed at center inside the box scope and sized to scaledText, like
            // the indicator.
            Column(
                modifier = baseModifier.size(scaledText.dp).align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The text is built by the toHHmm() extension on the elapsed seconds.
                val hhMm = elapsedSeconds.toHHmm()
                // Sizes truncate with toInt: at size 200 the time is 200 / 4.36 = 45.87, so 45, and
                // the label is 200 / 6.4 = 31.25, so 31.
                Text(hhMm, style = MaterialTheme.typography.titleLarge.copy(fontSize = dpToSp((size / 4.36).toInt().dp)))
                Text(label, style = MaterialTheme.typography.bodyMedium.copy(fontSize = dpToSp((size / 6.4).toInt().dp)))
            }

            val warningFraction = this@TimerDisplay.warningFraction
            // A zero or negative warningFraction adds no inner indicator.
            if (warningFraction > 0.0f) {
                val innerStrokeWidth = strokeWidth * 0.8f
                // At size 200 the inner indicator is 52 across (size * 0.26), padded by 3 (inset /
                // 2), with a stroke of 9.6.
                val innerModifier = baseModifier
                    .padding(inset.dp)
                    .background(MaterialTheme.colorScheme.surface, CircleShape)
                    .padding((inset / 2).dp)
                    .size((size * 0.26).toFloat().dp)
                    .align(Alignment.BottomCenter)
                val warningState = remember(warningFraction) { { warningFraction } }
                CircularProgressIndicator(
                    progress = warningState,
                    modifier = innerModifier,
                    color = Color(color.toULong()),
                    strokeWidth = innerStrokeWidth.dp,
                    trackColor = Color(trackColor.toULong()),
                    strokeCap = StrokeCap.Round,
                    gapSize = 0.dp,
                )
            }
        }
    }
}
