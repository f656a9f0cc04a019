/*
 * Handles one-argument UI events by a fixed kind code, either writing the argument into screen
 * model state or starting saves, reloads and duty-change tracking. The argument's type depends on
 * the code: String for address, note, trailer and shipping-document edits, LogParameterEnum for
 * duty changes, and unused for the clearing codes. An argument of the wrong type throws
 * ClassCastException. Many codes repeat the same action, and any code above 27 stores the argument
 * as the address and then saves.
 */
package privonix

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.model.PrivoNixError

class PrivoNixCallback(
    val model: PrivoNixScreenModel,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                model.errorMessage.value = null
            }

            1 -> {
                // Clearing this flag keeps the remark-apply action in PrivoNixActions from
                // running its follow-up save.
                model.hasDocumentError = false
                model.quickNoteVisible.value = false
            }

            2 -> {
                // Once pendingLog is null, PrivoNixActions kind 2 no longer starts the offline
                // save.
                model.pendingLog.value = null
            }

            3 -> {
                val error = model.privoNixError.value as PrivoNixError?
                val code = error?.code ?: -1
                model.privoNixError.value = null
                // Only error code 400 reloads the logs; code 500, for example, just dismisses the
                // error.
                if (code == 400) {
                    model.reloadLogs()
                }
            }

            4 -> {
                // This is the only branch that calls savePrivoNix with true; every other save in
                // this file passes false.
                model.savePrivoNix(true)
            }

            5 -> {
                // p1 must be a LogParameterEnum here, and tracking is handed to PrivoNixContent
                // together with the model.
                PrivoNixContent.trackDutyChange(model, p1 as LogParameterEnum)
            }

            6 -> {
                model.address.value = p1 as String
            }

            7 -> {
                model.dutyNote.value = p1 as String
            }

            8 -> {
                PrivoNixContent.trackDutyChange(model, p1 as LogParameterEnum)
            }

            9 -> {
                PrivoNixContent.trackDutyChange(model, p1 as LogParameterEnum)
            }

            10 -> {
                model.address.value = p1 as String
            }

            11 -> {
                model.dutyNote.value = p1 as String
            }

            12 -> {
                val newValue = p1 as String
                // Each edit recomputes the error from the raw new text and then stores the text,
                // so both are written in the same event.
                model.trailerError.value = I8.g_2.w0(newValue)
                model.trailerInput.value = newValue
            }

            13 -> {
                val newValue = p1 as String
                // The shipping-document field follows the same rule as the trailer field: the
                // error comes from the new text first, then the text is stored.
                model.shippingDocError.value = I8.g_2.w0(newValue)
                model.shippingDocInput.value = newValue
            }

            14 -> {
                val newValue = p1 as String
                model.trailerError.value = I8.g_2.w0(newValue)
                model.trailerInput.value = newValue
            }

            15 -> {
                val newValue = p1 as String
                model.shippingDocError.value = I8.g_2.w0(newValue)
                model.shippingDocInput.value = newValue
            }

            16 -> {
                PrivoNixContent.trackDutyChange(model, p1 as LogParameterEnum)
            }

            17 -> {
                PrivoNixContent.trackDutyChange(model, p1 as LogParameterEnum)
            }

            18 -> {
                model.address.value = p1 as String
            }

            19 -> {
                model.dutyNote.value = p1 as String
            }

            20 -> {
                PrivoNixContent.trackDutyChange(model, p1 as LogParameterEnum)
            }

            21 -> {
                model.address.value = p1 as String
            }

            22 -> {
                model.dutyNote.value = p1 as String
            }

            23 -> {
                PrivoNixContent.trackDutyChange(model, p1 as LogParameterEnum)
            }

            24 -> {
                val newValue = p1 as String
                model.trailerError.value = I8.g_2.w0(newValue)
                model.trailerInput.value = newValue
            }

            25 -> {
                val newValue = p1 as String
                model.shippingDocError.value = I8.g_2.w0(newValue)
                model.shippingDocInput.value = newValue
            }

            26 -> {
                val newValue = p1 as String
                model.trailerError.value = I8.g_2.w0(newValue)
                model.trailerInput.value = newValue
            }

            27 -> {
                val newValue = p1 as String
                model.shippingDocError.value = I8.g_2.w0(newValue)
                model.shippingDocInput.value = newValue
            }

            else -> {
                // Kinds 28 and beyond land here, combining the address edit of kinds 6, 10, 18 and
                // 21 with a save.
                model.address.value = p1 as String
                model.savePrivoNix(false)
            }
        }
        return Unit
    }
}
