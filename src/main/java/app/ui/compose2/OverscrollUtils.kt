/*
 * Holds the scrollbar's shared width and fade timing, and draws the thumb. drawOverscroll paints a
 * rounded thumb of fixed width at a given offset and height. overscrollModifier wraps a list state
 * in a ScrollbarDrawer and installs the non-reversed factory.
 */
package app.ui.compose2

import android.view.ViewConfiguration
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val thumbSize: Dp = 4.dp

/**
 * The fade length follows the platform scrollbar fade duration.
 */
val fadeDuration: TweenSpec<Float> = tween(
    durationMillis = ViewConfiguration.getScrollBarFadeDuration()
)

fun DrawScope.drawOverscroll(
    reverse: Boolean,
    isLtr: Boolean,
    color: Color,
    alphaProvider: () -> Float,
    thumbHeight: Float,
    thumbOffset: Float
) {
    val thumbWidthPx = thumbSize.toPx()
    // In LTR layouts the thumb sits on the right edge
    val x = if (isLtr) size.width - thumbWidthPx else 0f
    // Reversed lists measure the offset from the bottom
    val y = if (reverse) size.height - thumbOffset - thumbHeight else thumbOffset
    val topLeft = Offset(x, y)
    val thumbRect = Size(thumbWidthPx, thumbHeight)
    // The provider is read only at draw time, so each draw uses the current animated alpha.
    val alpha = alphaProvider()
    drawRoundRect(
        color = color,
        topLeft = topLeft,
        size = thumbRect,
        cornerRadius = CornerRadius(10f, 10f),
        alpha = alpha
    )
}

fun Modifier.overscrollModifier(
    state: LazyListState
): Modifier {
    val source = ScrollbarDrawer(state)
    // composed runs the factory per element, so the remembered flow and animation are separate for
    // each use.
    return composed(factory = OverscrollModifier(false, source))
}
