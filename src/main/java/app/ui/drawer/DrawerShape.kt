/*
 * Gives the side drawer a fixed-width rectangle outline.
 */
package app.ui.drawer

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** The side drawer's outline: [width] wide, the screen's height. */
class DrawerShape(private val width: Dp) : Shape {
    /**
     * The width converts from dp to pixels with the given density. Layout direction is ignored, so
     * the rectangle starts at the left edge even in right-to-left layouts.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, with(density) { width.toPx() }, size.height))
}
