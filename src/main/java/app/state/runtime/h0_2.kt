// A Compose state the emitted code only reads (animation and screen states) under its minified name: State, its value Any?.
package app.state.runtime

typealias h0_2 = androidx.compose.runtime.State<Any?>
