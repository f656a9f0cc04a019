// compose-ui's DialogWindowProvider under its minified name (its member getWindow_2 is in app/state/runtime/MiscCalls.kt).
package y1

typealias s_2 = androidx.compose.ui.window.DialogWindowProvider
