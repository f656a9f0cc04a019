// The minified holder J.a_2: Compose's throw of an IllegalArgumentException for a failed precondition (e.g. "invalid weight; must be greater than zero").
package J

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
