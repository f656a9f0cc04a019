// ui's LayoutNodeDrawScope (its content draw, Dp to px, and the canvas draw scope with its cached stroke paint) under a
// readable name: a library internal with no public form, which only the text-field cursor draw of
// app/belrovan/signing/DvirScreenLambda (case 1) names, and which no path of the program reaches.
package app.ui.node

import androidx.compose.ui.graphics.Paint

abstract class LayoutNodeDrawScope {
    abstract val drawScope: CanvasScope
    abstract fun drawContent()
    abstract fun toPx(dp: Float): Float

    abstract class CanvasScope {
        abstract val drawParams: DrawParams
        abstract var strokePaint: Paint?
        abstract fun size(): Long
    }

    abstract class DrawParams {
        abstract val canvas: LineCanvas
    }

    abstract class LineCanvas {
        abstract fun drawLine(start: Long, end: Long, paint: Paint)
    }
}
