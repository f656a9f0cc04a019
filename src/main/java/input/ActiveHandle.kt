// Compose ui's SoftwareKeyboardController under the names app/actions/DeferredAction gives it (the handle it may hold, and the one it releases: dispose hides the keyboard, app/actions/SheetCalls.kt).
package input

typealias ActiveHandle = androidx.compose.ui.platform.SoftwareKeyboardController
typealias RegisteredHandle = androidx.compose.ui.platform.SoftwareKeyboardController
