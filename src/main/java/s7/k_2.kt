// Kotlin's Function1 under its minified name: the emitted code uses it raw (no type arguments).
package s7

typealias k_2 = Function1<Any?, Any?>
