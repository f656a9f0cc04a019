// The type of ComposeUiNode's key-hash setter (X0.h_2) under a readable name.
package app.node

typealias KeyHashSetter = X0.h_2
