// The type of a layout node's factory (ComposeUiNode.Constructor, a Function0) under its minified name.
package X0

typealias i_2 = Function0<*>
