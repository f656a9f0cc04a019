// ui's pointer change statics under their minified holder: a changed to down, b changed to up, f two pointer types equal.
package R0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp

object r_2 {
    @JvmStatic fun a(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()
    @JvmStatic fun b(change: PointerInputChange): Boolean = change.changedToUp()
    @JvmStatic fun f(type: Int, other: Int): Boolean = type == other
}
