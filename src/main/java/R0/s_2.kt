// ui's PointerInputChange under its minified name; its fields and consume are extensions in TextCalls.kt.
package R0

typealias s_2 = androidx.compose.ui.input.pointer.PointerInputChange
