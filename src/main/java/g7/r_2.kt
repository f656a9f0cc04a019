// Kotlin's list builder under its minified holder: j creates one, g builds the read-only list from it.
package g7

object r_2 {
    @JvmStatic fun j(): MutableList<Any?> = ArrayList()
    @JvmStatic fun g(builder: List<*>): List<Any?> = builder.toList()
}
