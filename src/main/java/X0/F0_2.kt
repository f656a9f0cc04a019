// Compose UI's TailModifierNode (internal: the last node of a layout node's chain) under its minified name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package X0

typealias F0_2 = androidx.compose.ui.node.TailModifierNode
