/*
 * Waits 200 ms inside the launching coroutine, then resets the layout of the SignaturePad held by
 * the shared ref to fill its parent and clears whatever was drawn.
 */
package app.defect

import android.view.View
import android.view.ViewGroup
import app.signature.SignaturePad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref.ObjectRef

class PadResizeDelay(
    private val signaturePadRef: ObjectRef<SignaturePad?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        val view: View? = signaturePadRef.element
        if (view != null) {
            view.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
        }
        // Each step rereads the ref and does nothing if it is null.
        val signaturePad = signaturePadRef.element
        if (signaturePad != null) {
            signaturePad.clear()
        }
    }
}
