// foundation's TextContextMenuComponent (an item or separator of the text context menu) under its minified name.
package T

typealias b_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
