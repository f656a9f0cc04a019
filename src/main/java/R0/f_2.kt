// A text field's mouse selection handler as the copied gestures use it (d its selection manager, b whether a multi-click selection started, c that selection's first range; e the range of a click, d() the end of a drag): stands in for foundation's internal MouseSelectionObserver.
package R0

import A.B_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue
import app.state.runtime.d

class f_2(@JvmField val d: Any?) {
    @JvmField var b: Boolean = false
    @JvmField var c: Any? = null

    /** The selection a click at [position] makes in [value]: the cursor there (a collapsed range, packed as TextRange packs it), at the offset under [position] in the field's laid-out text; [value]'s cursor while the field has no layout. */
    fun e(value: TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: B_2): Long {
        val manager = d as b0.c0_2
        val layout = manager.d?.d()
        val cursor = if (layout != null) manager.b.transformedToOriginal(layout.a.getOffsetForPosition(Offset(layout.d(position)))) else value.selection.end
        return (cursor.toLong() shl 32) or (cursor.toLong() and 0xffffffffL)
    }

    /** The end of a drag: a multi-click selection is over. */
    fun d() {
        b = false
        c = null
    }
}
