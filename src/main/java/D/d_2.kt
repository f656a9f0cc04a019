// foundation's context menu scope (its items a, and a drawing them in the given colours) under its minified name, in a form with no public counterpart (the built library's takes an item factory and keeps both members internal): a library internal that no path of the program reaches.
package D

import androidx.compose.runtime.Composer

class d_2 {
    val a: MutableList<Any?> get() = throw UnsupportedOperationException()

    fun a(colors: c_2, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException()
}
