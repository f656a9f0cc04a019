// Kotlin's Function2 under its minified name: the emitted code uses it raw (no type arguments); a composable lambda is one at run time (Composer, changed).
package s7

typealias n_2 = Function2<Any?, Any?, Any?>
