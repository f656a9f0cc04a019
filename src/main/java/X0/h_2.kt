// The type of a layout node's setter (ComposeUiNode.SetCompositeKeyHash and the others: a Function2 of node and value) under its minified name.
package X0

typealias h_2 = Function2<*, *, *>
