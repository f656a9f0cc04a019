// Compose UI's NodeCoordinator (internal) under its minified name (its tail, a0, and localToRoot, Q, in app/state/runtime/NodeCalls.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package X0

typealias v_2 = androidx.compose.ui.node.NodeCoordinator
