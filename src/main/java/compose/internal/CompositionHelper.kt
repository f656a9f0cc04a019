// A modifier node's read of a composition local (CompositionLocalConsumerModifierNode.currentValueOf) under the readable name the cleaned thunks use.
package compose.internal

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object CompositionHelper {
    @JvmStatic
    fun currentValue(node: Any, local: CompositionLocal<*>): Any? =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(local)
}
