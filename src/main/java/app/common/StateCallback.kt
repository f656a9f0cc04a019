package app.common

import androidx.compose.runtime.MutableState
import com.github.gcacace.signaturepad.views.SignaturePad

/** A signature pad's listener: [state] is true while the pad holds a signature. [code] names the caller. */
class StateCallback(private val state: MutableState<Boolean>, private val code: Int) : SignaturePad.OnSignedListener {
    override fun onStartSigning() {}

    override fun onSigned() {
        state.value = true
    }

    override fun onClear() {
        state.value = false
    }
}
