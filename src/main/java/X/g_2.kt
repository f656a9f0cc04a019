// foundation's TextContextMenuDataProvider under its minified name (O its position: ActionCalls.kt).
package X

typealias g_2 = androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
