// Kotlin's list builder under its minified holder: j creates one, g builds the read-only list from it.
package g7

object r_2 {
    @JvmStatic fun <T> j(): MutableList<T> = ArrayList()
    @JvmStatic fun <T> g(builder: List<T>): List<T> = builder.toList()
}
