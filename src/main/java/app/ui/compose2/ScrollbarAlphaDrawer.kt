/*
 * Draw lambda that paints the wrapped content first and the scrollbar on top of it. Passing
 * alpha::value lets the drawer read the current animated opacity at draw time instead of a value
 * captured when the lambda was created.
 */
package app.ui.compose2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ScrollbarAlphaDrawer(
    private val drawer: ScrollbarDrawer,
    private val isVertical: Boolean,
    private val isReversed: Boolean,
    private val color: Color,
    private val alpha: Animatable<Float, AnimationVector1D>
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.drawContent()
        drawer(drawWithContent, isVertical, isReversed, color, alpha::value)
    }
}
