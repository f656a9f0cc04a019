// foundation's TextContextMenuSession (the open text context menu) under its minified name.
package T

typealias g_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
