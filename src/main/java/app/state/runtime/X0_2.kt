// Compose's State under its minified name; the emitted code reads it raw (no type argument), so its value is Any?.
package app.state.runtime

typealias X0_2 = androidx.compose.runtime.State<Any?>
