// Kotlin's Function0 under its minified name: the emitted code uses it raw (no type arguments), as a value every Kotlin lambda and runtime-made callback is.
package s7

typealias a_2 = Function0<Any?>

/** The SAM-style construction `s7.a_2 { ... }` that the emitted code writes: the block itself. */
fun a_2(block: () -> Any?): a_2 = block
