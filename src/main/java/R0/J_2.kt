// ui's PointerInputScope (what a suspending pointer input node runs its handler in) under its minified name; Q0 (awaitPointerEventScope) is an extension in TextCalls.kt.
package R0

typealias J_2 = androidx.compose.ui.input.pointer.PointerInputScope
