// Compose UI's modifier-node statics (DelegatableNodeKt, CompositionLocalConsumerModifierNodeKt, TraversableNodeKt, SemanticsModifierNodeKt) that R8 merged into one holder (X0.f_2), the public ones each by its use.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package X0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.traverseAncestors

@Suppress("UNCHECKED_CAST")
object f_2 {
    /** traverseAncestors(node, key, block): visits the ancestors that share the key while the block gives true. */
    @JvmStatic
    fun A(node: DelegatableNode, key: Any?, block: Function1<*, *>) =
        node.traverseAncestors(key, block as (TraversableNode) -> Boolean)

    /** currentValueOf(node, local). */
    @JvmStatic
    fun i(node: Any, local: CompositionLocal<*>): Any? = (node as CompositionLocalConsumerModifierNode).currentValueOf(local)

    /** requireLayoutCoordinates(node). */
    @JvmStatic
    fun w(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** invalidateSemantics(node). */
    @JvmStatic
    fun o(node: Any) = (node as SemanticsModifierNode).invalidateSemantics()

    /** requireLayoutNode(node). */
    @JvmStatic
    fun x(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** The stack's last node taken off it, or null when it is empty or absent (pop). */
    @JvmStatic
    fun f(stack: MutableVector<Modifier.Node>?): Modifier.Node? = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
