@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// A merged one-argument lambda: kind 1 a dropdown item's semantics, 14 a lazy item's dispose effect, 26 a context menu builder run in its scope; built from two lambdas, the visitor that collects the context menu data of a node's ancestors.
package A

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.foundation.text.contextmenu.modifier.FilterTextContextMenuDataComponentsNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.caltafen.domain.model.ComponentInfo

class l0_2 private constructor(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    constructor(captured: Any?, kind: Int) : this(kind, captured, null)

    /** The visitor of the context menu's data nodes: [addItem] takes a node's builder, [addFilter] its filter. */
    constructor(addItem: Any?, addFilter: Any?) : this(-1, addItem, addFilter)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? = when (kind) {
        1 -> {
            (argument as SemanticsPropertyReceiver).contentDescription = (first as ComponentInfo).name.orEmpty()
            Unit
        }
        14 -> (argument as DisposableEffectScope).onDispose { (first as M.u_2).d = null }
        26 -> (argument as (TextContextMenuBuilderScope) -> Unit).invoke(first as TextContextMenuBuilderScope)
        else -> {
            when (argument) {
                is AddTextContextMenuDataComponentsNode -> (first as (Any?) -> Any?).invoke(argument.builder)
                is FilterTextContextMenuDataComponentsNode -> (second as (Any?) -> Any?).invoke(argument.filter)
                else -> throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            true
        }
    }
}
