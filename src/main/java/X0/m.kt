// Compose UI's DelegatableNode (a modifier node) under its minified name.
package X0

typealias m = androidx.compose.ui.node.DelegatableNode
