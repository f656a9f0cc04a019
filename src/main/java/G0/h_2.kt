// compose-ui's DrawStyle under its minified name.
package G0

typealias h_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
