// Compose's State (read by the pagination buttons) under a readable name.
package app.state.runtime

typealias StateHolder = androidx.compose.runtime.State<Any?>
