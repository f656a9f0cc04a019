// Kotlin's Function3 under its minified name: the emitted code uses it raw (no type arguments); a composable lambda with a receiver is one at run time.
package s7

typealias o_2 = Function3<Any?, Any?, Any?, Any?>
