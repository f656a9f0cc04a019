/*
 * Runs one of two click handlers chosen by caseIndex, and both share eight untyped constructor
 * slots whose meaning depends on the case. For the duty form, it reads the selected log from
 * DutyViewModel and checks the shipping document, then the trailer, then the engine hours,
 * stopping at the first failure. A failure sets that field's error flag and the message, and when
 * all checks pass it sets valid. For the DVIR screen, the secondary constructor packs its
 * arguments into the same slots, and the else branch casts them back, so the slot order and those
 * casts must stay in step.
 */
package app.duty

import I8.g_2
import K8.B_2
import com.caltafen.core.utils.AnalyticsEvents
import app.defect.DvirScreen
import app.defect.DvirSignModel
import app.defect.PadResizeDelay
import f8.f_2
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Cases 0..2 validate the duty form before saving; case 3 marks the DVIR defects as not fixed.
class DutyFormValidationAction(
	private val owner: Any,
    private val trailersError: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val documentsError: MutableState<Any?>,
    private val engineHour: Any,
    private val engineError: Any,
    private val valid: Any,
    private val caseIndex: Int,
) : Function0<Unit> {
	/**
	 * Maps the DVIR arguments onto the primary slots in order: checkBoxNeedCorrection to
	 * trailersError, checkBoxCorrected to message, mechanicDrew to documentsError, statusText to
	 * engineHour, screenModel to engineError and coroutineRef to valid, with caseIndex fixed at 3.
	 */
	constructor(screen: DvirScreen, statusText: Ref.ObjectRef<String>, screenModel: DvirSignModel, checkBoxNeedCorrection: MutableState<Any?>, checkBoxCorrected: MutableState<Any?>, mechanicDrew: MutableState<Any?>, coroutineRef: Ref.ObjectRef<*>):
		this(screen, checkBoxNeedCorrection, checkBoxCorrected, mechanicDrew, statusText, screenModel, coroutineRef, 3)

	override fun invoke() {
		// Any caseIndex other than 0, 1 or 2 takes the DVIR branch, so a primary-constructor call
		// with such an index fails the DvirScreen cast.
		when (caseIndex) {
        0 -> {
            // Primary-constructor callers for cases 0..2 must pass a DutyViewModel and MutableState
            // holders, or these casts throw ClassCastException.
            val viewModel = owner as DutyViewModel
            val engineHour = engineHour as MutableState<String>
            val engineError = engineError as MutableState<Any?>
            val valid = valid as MutableState<Any?>

            // Nothing here resets trailersError, documentsError, engineError or valid to false.
            // Each run sets at most one of them, so a flag raised by an earlier run stays set.
            val selectedLog = viewModel.selectedLogState.value

            // A null log or a null shippingDocument is treated like a failed shipping check and
            // gives the same flag and message as the g_2.w0 test below.
            if (selectedLog?.shippingDocument != null) {
                val shippingDocument = selectedLog.shippingDocument
                if (shippingDocument != null && g_2.w0(shippingDocument)) {
                    trailersError.value = true
                    message.value = "Shipping document is required"
                } else {
                    // Worked example: a shipping document for which g_2.w0 returns false, together
                    // with a null trailer, sets documentsError and the trailer message, and the
                    // engine hours are not checked.
                    if (selectedLog.trailer != null) {
                        val trailer = selectedLog.trailer
                        if (trailer != null && g_2.w0(trailer)) {
                            documentsError.value = true
                            message.value = "Trailer number is required"
                        } else {
                            // Engine hours come from the engineHour state, not from the log, and
                            // this check runs only after both log fields pass.
                            if (g_2.w0(engineHour.value)) {
                                engineError.value = true
                                message.value = "Engine hours field cannot be empty."
                            } else {
                                // valid is the only success signal, and message keeps whatever
                                // value it held before.
                                valid.value = true
                            }
                        }
                    } else {
                        documentsError.value = true
                        message.value = "Trailer number is required"
                    }
                }
            } else {
                trailersError.value = true
                message.value = "Shipping document is required"
            }
        }
        // Case 1 differs from case 0 only in sending the save-button event before validating, so
        // the event is recorded whether or not validation passes.
        1 -> {
            val viewModel = owner as DutyViewModel
            val engineHour = engineHour as MutableState<String>
            val engineError = engineError as MutableState<Any?>
            val valid = valid as MutableState<Any?>

            viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.saveButton)
            val selectedLog = viewModel.selectedLogState.value
            if (selectedLog?.shippingDocument != null) {
                val shippingDocument = selectedLog.shippingDocument
                if (shippingDocument != null && g_2.w0(shippingDocument)) {
                    trailersError.value = true
                    message.value = "Shipping document is required"
                } else {
                    if (selectedLog.trailer != null) {
                        val trailer = selectedLog.trailer
                        if (trailer != null && g_2.w0(trailer)) {
                            documentsError.value = true
                            message.value = "Trailer number is required"
                        } else {
                            if (g_2.w0(engineHour.value)) {
                                engineError.value = true
                                message.value = "Engine hours field cannot be empty."
                            } else {
                                valid.value = true
                            }
                        }
                    } else {
                        documentsError.value = true
                        message.value = "Trailer number is required"
                    }
                }
            } else {
                trailersError.value = true
                message.value = "Shipping document is required"
            }
        }
        // Case 2 is identical to case 1.
        2 -> {
            val viewModel = owner as DutyViewModel
            val engineHour = engineHour as MutableState<String>
            val engineError = engineError as MutableState<Any?>
            val valid = valid as MutableState<Any?>

            viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.saveButton)
            val selectedLog = viewModel.selectedLogState.value
            if (selectedLog?.shippingDocument != null) {
                val shippingDocument = selectedLog.shippingDocument
                if (shippingDocument != null && g_2.w0(shippingDocument)) {
                    trailersError.value = true
                    message.value = "Shipping document is required"
                } else {
                    if (selectedLog.trailer != null) {
                        val trailer = selectedLog.trailer
                        if (trailer != null && g_2.w0(trailer)) {
                            documentsError.value = true
                            message.value = "Trailer number is required"
                        } else {
                            if (g_2.w0(engineHour.value)) {
                                engineError.value = true
                                message.value = "Engine hours field cannot be empty."
                            } else {
                                valid.value = true
                            }
                        }
                    } else {
                        documentsError.value = true
                        message.value = "Trailer number is required"
                    }
                }
            } else {
                trailersError.value = true
                message.value = "Shipping document is required"
            }
        }
        else -> {
            // These casts undo the secondary constructor's packing, and the local names show what
            // each slot holds in the DVIR case.
            val screen = owner as DvirScreen
            val checkBoxNeedCorrection = trailersError
            val checkBoxCorrected = message
            val mechanicDrew = documentsError
            val statusText = engineHour as Ref.ObjectRef<String>
            val screenModel = engineError as DvirSignModel
            val coroutineRef = valid as Ref.ObjectRef<*>

            // When the screen is not yet signed, checkBoxNeedCorrection and mechanicDrew become
            // true, checkBoxCorrected becomes false and the status text changes before B_2.z is
            // called with a PadResizeDelay built from coroutineRef. A signed screen skips all of
            // this.
            if (!screen.isSigned) {
                checkBoxNeedCorrection.value = true
                checkBoxCorrected.value = false
                mechanicDrew.value = true
                statusText.element = "Working on it"
                B_2.z(f_2.n(screenModel), null, null, PadResizeDelay(coroutineRef as Ref.ObjectRef<app.signature.SignaturePad?>), 3)
            }
            // The defects-not-fixed event is sent whether or not the screen is signed.
            val analytics = screenModel.analytics
            analytics.send(AnalyticsEvents.DvirSignPage.defectsNotFixedButton)
        }
    }
	}
}
