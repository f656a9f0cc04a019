// The minified members that compiled code calls on Compose UI's modifier nodes, layout nodes and their chains (most of them internal to the library), each mapped to the member it names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package app.state.runtime

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.relocation.BringIntoViewModifierNode

/** A modifier node's node (m_2), whether it is attached (z_3), its kind bits (o), its children's kind bits (p), its parent (q) and child (r) in the chain. */
val Modifier.Node.m_2: Modifier.Node get() = node
val Modifier.Node.z_3: Boolean get() = isAttached
val Modifier.Node.o: Int get() = kindSet
val Modifier.Node.p: Int get() = aggregateChildKindSet
val Modifier.Node.q: Modifier.Node? get() = parent
val Modifier.Node.r: Modifier.Node? get() = child

/** A delegating node's first delegate (B). */
val DelegatingNode.B: Modifier.Node? get() = delegate

/** A layout node's chain of modifier nodes (Q) and its parent (v). */
val LayoutNode.Q: NodeChain get() = nodes
fun LayoutNode.v(): LayoutNode? = parent

/** A chain's outer coordinator (d), tail (f) and head (g). */
val NodeChain.d: NodeCoordinator get() = outerCoordinator
val NodeChain.f: Modifier.Node get() = tail
val NodeChain.g: Modifier.Node get() = head

/** A coordinator's tail node (a0) and a packed local offset as a packed root offset (Q, localToRoot). */
val NodeCoordinator.a0: Modifier.Node get() = tail
fun NodeCoordinator.Q(offset: Long): Long = localToRoot(Offset(offset)).packedValue

/** A drag-and-drop node's size, packed (D). */
val DragAndDropNode.D: Long get() = size.packedValue

/** MutableVector.add (b). */
fun <T> MutableVector<T>.b(element: T) = add(element)

/** BringIntoViewModifierNode.bringIntoView(childCoordinates, boundsProvider) (b0). */
suspend fun BringIntoViewModifierNode.b0(coordinates: LayoutCoordinates, boundsProvider: Function0<*>) =
    bringIntoView(coordinates, boundsProvider as () -> Rect?)
