// A material3 semantics node whose ancestors add to its semantics (B: set once added, A: the semantics they add): stands in for the library's internal node.
package i0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class Y_2 : Modifier.Node(), TraversableNode, SemanticsModifierNode {
    @JvmField var B: Boolean = false
    @JvmField var A: (SemanticsPropertyReceiver) -> Unit = {}
    override val traverseKey: Any get() = Y_2::class
    override fun SemanticsPropertyReceiver.applySemantics() = Unit
}
