// Compose's MutableState (a dialog's shown flag, written through DialogStateSetter) under a readable name.
package app.state.runtime

typealias BooleanState = androidx.compose.runtime.MutableState<Any?>
