// Compose's MutableIntState (the selected defects tab) under a readable name.
package app.state.runtime

typealias ValueState = androidx.compose.runtime.MutableIntState
