// ui's PointerEventPass under its minified name.
package R0

typealias l = androidx.compose.ui.input.pointer.PointerEventPass
