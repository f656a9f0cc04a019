// foundation's TextContextMenuItem under its minified name (c its leading icon, d its click action: TextCalls.kt).
package T

typealias d_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
