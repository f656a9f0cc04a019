// foundation's TextContextMenuData (the text context menu's components) under its minified name; `c_2(components)` as compiled
// code calls the constructor, with a raw list.
package T

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData

typealias c_2 = TextContextMenuData

@Suppress("UNCHECKED_CAST")
fun c_2(components: List<*>): TextContextMenuData = TextContextMenuData(components as List<TextContextMenuComponent>)
