/*
 * One callback class that routes an incoming value into HomeViewModel according to its variant
 * number. Variants 0 and 1 accept note edits. Variants 2 to 7 reset a nullable or flag state.
 * Variants 8 and 10 to 13 pass an enum label to privoNixStatus. Variants 9, 14, 15 and any other
 * number edit a Log stamped with the current time. The value must have the type its variant casts
 * to, otherwise the cast throws ClassCastException.
 */
package app.documents

import androidx.compose.ui.text.input.TextFieldValue
import app.dashboard.HomeViewModel
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.extensions.currentDateTime
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.model.Log

class ViewModelCallback(val homeViewModel: HomeViewModel, val _argCount: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val viewModel = homeViewModel
        when (_argCount) {
            0 -> {
                value as TextFieldValue
                // The note accepts at most 60 characters
                if (value.text.length < 61) {
                    viewModel.noteDocument.value = value
                }
            }

            1 -> {
                value as TextFieldValue
                if (value.text.length < 61) {
                    viewModel.noteDocument.value = value
                }
            }

            2 -> {
                // The Boolean is cast but never read, so true and false both reset the state.
                value as Boolean
                viewModel.clearLiveDates.value = null
            }

            3 -> {
                value as Boolean
                viewModel.logState.value = null
            }

            4 -> {
                value as Boolean
                viewModel.editState.value = false
            }

            5 -> {
                value as Boolean
                viewModel.saveState.value = false
            }

            6 -> {
                value as Boolean
                viewModel.refreshState.value = false
            }

            7 -> {
                value as Boolean
                viewModel.loadingState.value = false
            }

            8 -> {
                value as LogParameterEnum
                viewModel.privoNixStatus(value.label)
            }

            9, 14, 15 -> {
                val log = value as Log
                // The current time comes from the preferences, is converted with datetime and is
                // passed as a string alongside the log.
                viewModel.editLog(log, datetime(currentDateTime(viewModel.preferences), viewModel.preferences).toString())
            }

            10 -> {
                value as LogParameterEnum
                viewModel.privoNixStatus(value.label)
            }

            11 -> {
                value as LogParameterEnum
                viewModel.privoNixStatus(value.label)
            }

            12 -> {
                value as LogParameterEnum
                viewModel.privoNixStatus(value.label)
            }

            13 -> {
                value as LogParameterEnum
                viewModel.privoNixStatus(value.label)
            }

            else -> {
                // Unlisted variants, for example 16, land here and treat the value as a Log,
                // exactly like variant 9.
                val log2 = value as Log
                viewModel.editLog(log2, datetime(currentDateTime(viewModel.preferences), viewModel.preferences).toString())
            }
        }
        return Unit
    }
}
