/*
 * Builds the driver's SignaturePad view when given an Android Context, sized to fill its parent,
 * and publishes it through the shared ref so other actions can clear or resize the same pad.
 * Signing events go to a DriverSignedListener that receives the driver, corrected and mechanic
 * flags. When the screen already has an image URL, a coroutine on the IO dispatcher loads that
 * image into the new pad.
 */
package app.defect

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import app.signature.SignaturePad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.ObjectRef

class DriverSignatureFactory(
    private val signaturePadRef: ObjectRef<SignaturePad?>,
    private val screen: DefectScreen,
    private val scope: CoroutineScope,
    private val driverDrew: MutableState<Boolean>,
    private val checkBoxCorrected: MutableState<Boolean>,
    private val mechanicDrew: MutableState<Boolean>,
    private val handler: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val context = p1 as Context
        // Handler 0 loads the stored image and passes 0 to the listener. Any other value loads a
        // thumbnail and passes 1. Apart from that, both branches build the pad the same way.
        when (handler) {
            0 -> {
                val signaturePad = SignaturePad(context)
                signaturePad.setLayoutParams(
                    ViewGroup.LayoutParams(-1, -1)
                )
                signaturePad.setContentDescription("Driver_signature")
                // The ref is set before the listener and the loader are attached, so it already
                // points at this pad when either of them can run.
                signaturePadRef.element = signaturePad

                signaturePad.setOnSignedListener(
                    DriverSignedListener(driverDrew, checkBoxCorrected, mechanicDrew, 0)
                )

                val imageUrl = screen.imageUrl
                if (imageUrl != null) {
                    scope.launch(Dispatchers.IO, block = LoadSignatureImage(screen, signaturePad))
                }
                return signaturePad
            }
            else -> {
                val signaturePad = SignaturePad(context)
                signaturePad.setLayoutParams(
                    ViewGroup.LayoutParams(-1, -1)
                )
                signaturePad.setContentDescription("Driver_signature")
                signaturePadRef.element = signaturePad

                signaturePad.setOnSignedListener(
                    DriverSignedListener(driverDrew, checkBoxCorrected, mechanicDrew, 1)
                )

                val imageUrl = screen.imageUrl
                if (imageUrl != null) {
                    scope.launch(Dispatchers.IO, block = LoadSignatureThumbnail(screen, signaturePad))
                }
                return signaturePad
            }
        }
    }
}
