// ui's CompositionLocalConsumerModifierNode (a modifier node that reads composition locals) under its minified name.
package C

typealias b0_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
