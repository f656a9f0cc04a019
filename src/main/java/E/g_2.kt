// A text field's mouse drag block (kind 9 of its minified name): while the field is enabled, holds text and is laid out, the
// drag extends the selection from the handler's range at the change's position ([R0.f_2.e]); the change is consumed and the
// drag marked as having moved the selection.
package E

import androidx.compose.ui.input.pointer.PointerInputChange
import app.state.runtime.c
import app.state.runtime.d
import kotlin.jvm.internal.Ref

class g_2(private val handler: R0.f_2, private val adjustment: A.B_2, private val moved: Ref.BooleanRef, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val manager = handler.d as b0.c0_2
        if (manager.j() && manager.m().text.isNotEmpty() && manager.d?.d() != null) {
            handler.e(manager.m(), change.c, false, adjustment)
            change.consume()
            moved.element = true
        }
    }
}
