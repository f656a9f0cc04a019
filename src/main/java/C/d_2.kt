@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// A function reference to a context menu builder's addFilter, under its minified name.
package C

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

class d_2(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int,
) : ((TextContextMenuComponent) -> Boolean) -> Unit {
    override fun invoke(filter: (TextContextMenuComponent) -> Boolean) = (receiver as TextContextMenuBuilderScope).addFilter(filter)
}
