// app.codec.N_2 (a packed TextRange's Zero and tests) under this package's minified name.
package app.compose.util

typealias N_2 = app.codec.N_2
