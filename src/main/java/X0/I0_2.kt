// Compose UI's TraversableNode under its minified name.
@file:JvmName("I0_2Kt")
package X0

import androidx.compose.ui.node.TraversableNode

typealias I0_2 = TraversableNode
