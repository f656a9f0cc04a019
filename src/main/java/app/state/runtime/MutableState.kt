// Compose's MutableState under the readable name the cleaned code imports from app.state.runtime.
package app.state.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
