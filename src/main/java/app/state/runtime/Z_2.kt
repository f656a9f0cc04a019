// Compose's MutableState under its minified name (the emitted code names its value type: Z_2<Boolean>, Z_2<*>).
package app.state.runtime

typealias Z_2<T> = androidx.compose.runtime.MutableState<T>
