// ui's PointerInputModifierNode under its minified name.
package R0

typealias w_2 = androidx.compose.ui.node.PointerInputModifierNode
