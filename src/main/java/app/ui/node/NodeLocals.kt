// A modifier node's read of a composition local (CompositionLocalConsumerModifierNode.currentValueOf) under a readable name.
package app.ui.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: Any, local: CompositionLocal<*>): Any? =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(local)
}
