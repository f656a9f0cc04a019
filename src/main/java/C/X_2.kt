// A function reference to a text context menu provider's data(), under its minified name.
package C

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

class X_2(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int,
) : () -> TextContextMenuData {
    override fun invoke(): TextContextMenuData = (receiver as TextContextMenuDataProvider).data()
}
