/*
 * Draws a vertical track and thumb for a ScrollState through OverscrollUtils.drawBar, and draws
 * nothing when maxValue is 0, that is, when the content does not scroll. The thumb's length and
 * offset scale the viewport by the share of the total content height that the viewport and the
 * scroll position represent.
 */
package app.ui.compose2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.compose.TrackBarLambda
import app.ui.scroll.ThumbBarLambda

class ScrollbarDrawer(private val scrollState: ScrollState) :
    (DrawScope, Boolean, Boolean, Color, () -> Float) -> Unit {
    override fun invoke(
        drawScope: DrawScope,
        isVertical: Boolean,
        isReversed: Boolean,
        color: Color,
        alpha: () -> Float
    ) {
        if (scrollState.maxValue > 0) {
            val orientation = Orientation.Vertical

            val orientation2 = Orientation.Vertical

            val viewport = drawScope.size.height

            // Full scrollable height: content overflow plus viewport
            val totalHeight = scrollState.maxValue + viewport

            // With a 400 px viewport and a maxValue of 600 the total is 1000, so at scroll value
            // 300 the thumb offset is 300/1000×400 = 120 and its length is 400/1000×400 = 160.
            val offsetThumb = scrollState.value / totalHeight * viewport

            // Draw track layer
            OverscrollUtils.drawBar(
                drawScope,
                isVertical,
                isReversed,
                Color(0xFFF1F2F4),
                TrackBarLambda(29),
                viewport,
                0f
            )

            // Draw thumb layer
            OverscrollUtils.drawBar(
                drawScope,
                isVertical,
                isReversed,
                Color(0xFFC6C9D0),
                ThumbBarLambda(10),
                viewport / totalHeight * viewport,
                offsetThumb
            )
        }
    }
}
