// Compose UI's LayoutNode (internal) under its minified name (its nodes, Q, and parent, v, in app/state/runtime/NodeCalls.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package X0

typealias J_2 = androidx.compose.ui.node.LayoutNode
