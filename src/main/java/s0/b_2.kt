// Compose's ComposableLambda (the runtime's wrapper of a composable lambda, what rememberComposableLambda gives) under its minified name.
package s0

typealias b_2 = androidx.compose.runtime.internal.ComposableLambda
