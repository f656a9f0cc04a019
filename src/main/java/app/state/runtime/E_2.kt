// A Compose state the emitted code only reads (R8's merged snapshot state class) under its minified name: State, its value Any?.
package app.state.runtime

typealias E_2 = androidx.compose.runtime.State<Any?>
