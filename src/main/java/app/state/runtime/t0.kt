// Compose's Recomposer.State (ShuttingDown, ShutDown, ...) under its minified name.
package app.state.runtime

typealias t0 = androidx.compose.runtime.Recomposer.State
