// A Compose runtime precondition holder under its minified name: `d` throws an IllegalStateException with the message.
package k0

object t {
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException(message)
}
