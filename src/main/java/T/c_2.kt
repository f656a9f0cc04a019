// foundation's TextContextMenuData (the text context menu's components) under its minified name.
package T

typealias c_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
