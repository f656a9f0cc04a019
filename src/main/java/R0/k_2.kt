// ui's PointerEvent under its minified name (a: its changes, in TextCalls.kt).
package R0

typealias k_2 = androidx.compose.ui.input.pointer.PointerEvent
