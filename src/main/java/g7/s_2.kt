// Kotlin's array and list functions under their minified holder: v listOf(elements), z Array.asList.
package g7

object s_2 {
    @JvmStatic fun <T> v(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> z(elements: Array<out T>): List<T> = elements.asList()
}
