// ui's AwaitPointerEventScope (a pointer input handler's scope) under its minified name; its members are extensions in TextCalls.kt.
package R0

typealias H_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
