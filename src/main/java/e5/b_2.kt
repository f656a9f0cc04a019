// The R8-merged static holder e5.b_2: compose-foundation's Canvas, Modifier.blur, the visible bounds of a layout, Hilt's application lookup, and a chart's host that exists nowhere.
package e5

import android.app.Application
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.Dp
import app.state.runtime.call
import dagger.hilt.android.internal.Contexts

object b_2 {
    /** Contexts.getApplication: the Application behind [context]. */
    @JvmStatic
    fun A(context: Context): Application = Contexts.getApplication(context)

    /**
     * The part of [coordinates] visible in the window, in its own coordinates (compose-foundation's
     * internal LayoutCoordinates.visibleBounds, written on the public API).
     */
    @JvmStatic
    fun T(coordinates: LayoutCoordinates): Rect {
        val bounds = coordinates.boundsInWindow()
        return Rect(coordinates.windowToLocal(bounds.topLeft), coordinates.windowToLocal(bounds.bottomRight))
    }

    /** Canvas(modifier, onDraw). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) =
        composer.call { Canvas(modifier, onDraw as DrawScope.() -> Unit) }

    /**
     * The 'Last N days' chart's host that ComposeLambda's kind 2 draws (G5.f0_2 its content). Its body exists nowhere in
     * the tree; nothing constructs that kind: reached by no path.
     */
    @JvmStatic
    fun f(modifier: Modifier, p1: Float, p2: Any?, p3: Any?, content: Any, composer: Composer, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException()

    /** Modifier.blur(radius dp). */
    @JvmStatic
    fun i(modifier: Modifier, radius: Float): Modifier = modifier.blur(Dp(radius))

    /** Modifier.blur(radius dp), the radius given as an Int. */
    @JvmStatic
    fun i(modifier: Modifier, radius: Int): Modifier = modifier.blur(Dp(radius.toFloat()))
}
