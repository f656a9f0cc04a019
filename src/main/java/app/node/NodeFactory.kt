// The type of ComposeUiNode's factory (X0.i_2) under a readable name.
package app.node

typealias NodeFactory = X0.i_2
