/*
 * Creates a full-size SignaturePad for the given Context, stores it in the shared ref for later
 * clearing and resizing, and attaches a listener bound to the drawn-state flag. The three codes
 * differ only in content description and listener. Code 0 uses StateCallback with 21 and code 1
 * uses SignedListener with 0. Any other code uses SignedListener with 1 and the generic
 * SignaturePad description.
 */
package app.defect

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import app.common.StateCallback
import app.signature.SignaturePad
import kotlin.jvm.internal.Ref.ObjectRef

class SignaturePadFactory(
    private val signaturePadRef: ObjectRef<SignaturePad?>,
    private val drewState: MutableState<Boolean>,
    private val handler: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val context = p1 as Context
        when (handler) {
            0 -> {
                val signaturePad = SignaturePad(context)
                signaturePad.setLayoutParams(
                    ViewGroup.LayoutParams(-1, -1)
                )
                signaturePad.setContentDescription("Mechanic_signature")
                // The ref is overwritten on every call. If the factory runs again, the ref points
                // at the newest pad and earlier pads can no longer be reached through it.
                signaturePadRef.element = signaturePad

                signaturePad.setOnSignedListener(
                    StateCallback(drewState, 21)
                )
                return signaturePad
            }
            1 -> {
                val signaturePad = SignaturePad(context)
                signaturePad.setLayoutParams(
                    ViewGroup.LayoutParams(-1, -1)
                )
                signaturePad.setContentDescription("Mechanic_signature")
                signaturePadRef.element = signaturePad

                signaturePad.setOnSignedListener(
                    SignedListener(drewState, 0)
                )
                return signaturePad
            }
            else -> {
                val signaturePad = SignaturePad(context)
                signaturePad.setLayoutParams(
                    ViewGroup.LayoutParams(-1, -1)
                )
                signaturePad.setContentDescription("SignaturePad")
                signaturePadRef.element = signaturePad

                signaturePad.setOnSignedListener(
                    SignedListener(drewState, 1)
                )
                return signaturePad
            }
        }
    }
}
