/*
 * Clears the signature on whichever pad the shared ref holds, marks the pad as drawn and reports a
 * clear event. Codes 0 and 2 report the driver event; code 1 and any other code report the
 * mechanic event.
 */
package app.defect

import app.signature.SignaturePad
import com.caltafen.core.utils.AnalyticsEvents
import kotlin.jvm.internal.Ref.ObjectRef

class SignatureClearAction(
    private val signaturePadRef: ObjectRef<SignaturePad?>,
    private val screenModel: DefectScreenModel,
    private val handler: Int,
) : () -> Unit {
    override fun invoke() {
        // The pad that is cleared depends only on the ref passed in; the code only decides which
        // event name is logged.
        when (handler) {
            0 -> {
                val view = signaturePadRef.element
                // If no pad has been created yet, the clear is skipped, but the analytics event
                // below is still sent.
                if (view != null) {
                    view.clear()
                    view.drew = true
                }
                screenModel.analytics.send(AnalyticsEvents.DvirSignPage.driverSignatureClear)
            }
            1 -> {
                val view = signaturePadRef.element
                if (view != null) {
                    view.clear()
                    view.drew = true
                }
                screenModel.analytics.send(AnalyticsEvents.DvirSignPage.mechanicSignatureClear)
            }
            2 -> {
                val view = signaturePadRef.element
                if (view != null) {
                    view.clear()
                    view.drew = true
                }
                screenModel.analytics.send(AnalyticsEvents.DvirSignPage.driverSignatureClear)
            }
            else -> {
                val view = signaturePadRef.element
                if (view != null) {
                    view.clear()
                    view.drew = true
                }
                screenModel.analytics.send(AnalyticsEvents.DvirSignPage.mechanicSignatureClear)
            }
        }
    }
}
