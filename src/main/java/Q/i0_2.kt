// A text drag's per-move block (kind 1) under its minified name: the observer gets the change's move, and the change is consumed.
package Q

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class i0_2(private val observer: s0_2, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        observer.b(change.positionChange().packedValue)
        change.consume()
    }
}
