// foundation's ContentInViewNode under its minified name: a library internal (private members) that no path of the program reaches; only what ActionLambda case 2 and 4 name.
package E

import androidx.compose.ui.geometry.Rect

abstract class j_2 {
    abstract val E_3: Queue
    abstract val I: Long
    abstract var G: Boolean
    abstract fun S0(bounds: Rect, size: Long): Boolean
    abstract fun R0(): Rect?
    abstract fun U0(bounds: Rect, size: Long): Long

    // Its bring-into-view request queue (the requests vector is n).
    abstract class Queue {
        abstract val n: Any?
    }

    companion object {
        @JvmStatic fun Q0(node: j_2, spec: c_2): Float = throw UnsupportedOperationException()
    }
}
