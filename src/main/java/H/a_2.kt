// The minified holder H.a_2: Compose's throws of an IllegalStateException for a failed check and for a failed null check.
package H

object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException(message)
}
