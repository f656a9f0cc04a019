// foundation's text context menu popup under its minified holder: a library internal that no path of the program reaches.
package V

object o_2 {
    @JvmStatic fun a(session: T.g_2, data: T.c_2, composer: androidx.compose.runtime.Composer, changed: Int): Unit = throw UnsupportedOperationException()
    @JvmStatic fun b(icon: Any?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int): Unit = throw UnsupportedOperationException()
}
