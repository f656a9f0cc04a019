// Compose's CompositionLocalMap under a readable name.
package app.state.runtime

typealias LocalValueMap = androidx.compose.runtime.CompositionLocalMap
