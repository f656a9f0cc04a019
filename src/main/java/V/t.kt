// foundation's text context-menu icons (a Drawable's, a RemoteAction's Icon's) under their minified holder: a library internal with no public form that no path of the program reaches.
package V

class t {
    fun a(drawable: android.graphics.drawable.Drawable, composer: androidx.compose.runtime.Composer, changed: Int): Unit = throw UnsupportedOperationException()
    fun b(icon: android.graphics.drawable.Icon?, composer: androidx.compose.runtime.Composer, changed: Int): Unit = throw UnsupportedOperationException()

    companion object {
        @JvmField val a = t()
    }
}
