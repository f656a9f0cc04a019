// foundation's BringIntoViewResponderNode (its responder A) under its minified name: a library internal that no path of the program reaches.
package N

import X0.k0_2
import androidx.compose.ui.geometry.Rect

abstract class h_2 {
    abstract val A: E.j_2

    companion object {
        @JvmStatic fun Q0(node: h_2, coordinates: k0_2, boundsProvider: B0.c_2): Rect? = throw UnsupportedOperationException()
    }
}
