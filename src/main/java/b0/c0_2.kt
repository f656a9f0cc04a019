@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// A text field's selection manager as the copied selection gestures read it (b offset mapping, d field state, r dragging handle, l_2 focus requester, o drag start, t last raw offset; i drag position, j enabled, k handle position, l shown text, m value, h selection mode): stands in for foundation's TextFieldSelectionManager, whose drag fields are private to it.
package b0


import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class c0_2(@JvmField var d: LegacyTextFieldState?, private val value: MutableState<TextFieldValue>) {
    @JvmField var b: OffsetMapping = OffsetMapping.Identity
    @JvmField val r: MutableState<Q.S_2?> = mutableStateOf(null)
    @JvmField var l_2: FocusRequester? = null
    @JvmField var o: Long = 0L
    @JvmField var t: Int = -1
    var dragPosition: Offset? = null
    @JvmField var enabled: Boolean = true
    @JvmField var selectionMode: Boolean = false

    fun i(): Offset? = dragPosition
    fun j(): Boolean = enabled
    fun k(isStartHandle: Boolean): Long = if (isStartHandle) o else (dragPosition?.let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL) } ?: o)
    fun l(): AnnotatedString? = d?.textDelegate?.text
    fun m(): TextFieldValue = value.value
    fun h(showFloatingToolbar: Boolean) {
        selectionMode = true
    }
}
