// compose-ui's CanvasDrawScope under its minified name.
package G0

typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
