// Kotlin's UNINITIALIZED_VALUE (internal) under its minified name: the lazy values' not-yet-computed marker.
package f7

object q_2 {
    @JvmField
    val a: Any = q_2
}
