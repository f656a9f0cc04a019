// Compose UI's DelegatingNode under its minified name.
package X0

typealias n_2 = androidx.compose.ui.node.DelegatingNode
