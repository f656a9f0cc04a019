/*
 * Stores text from two input fields into the view model's selected log and keeps a blank-field
 * flag in errorState. caseIndex picks the target field: 0, 2 and 4 write documents, while 1, 3 and
 * every other index, negatives included, write trailers. Each call sets the flag before updating
 * the log.
 */
package app.duty

import androidx.compose.runtime.MutableState
import app.func.UnaryLambda

/**
 * Input must be a String, or the cast throws, and the errorState holder belongs to the caller,
 * which reads it to show the field's error.
 */
class ErrorMessageUpdater(val caseIndex: Int, val viewModel: DutyViewModel, val errorState: MutableState<Boolean>) : UnaryLambda {
    override fun invoke(input: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val msg = input as String
                val errorState = this.errorState
                val dv = this.viewModel
                val dv2 = dv
                errorState.value = msg.isBlank()
                val log = dv2.selectedLogState.value
                // If no log is selected, log?.copy gives null, the state is set to null again and
                // the text is lost. Blank text is still stored, so "  " sets the flag to true and
                // saves the two spaces as documents.
                dv2.selectedLogState.value = log?.copy(
                        documents = msg
                )
                return Unit
            }
            1 -> {
                val msg = input as String
                val errorState = this.errorState
                val dv = this.viewModel
                val dv2 = dv
                errorState.value = msg.isBlank()
                val log = dv2.selectedLogState.value
                // This branch differs from index 0 only in the copied field, with the same blank
                // flag and null handling.
                dv2.selectedLogState.value = log?.copy(
                        trailers = msg
                )
                return Unit
            }
            2 -> {
                val msg = input as String
                val errorState = this.errorState
                val dv = this.viewModel
                val dv2 = dv
                errorState.value = msg.isBlank()
                val log = dv2.selectedLogState.value
                dv2.selectedLogState.value = log?.copy(
                        documents = msg
                )
                return Unit
            }
            3 -> {
                val msg = input as String
                val errorState = this.errorState
                val dv = this.viewModel
                val dv2 = dv
                errorState.value = msg.isBlank()
                val log = dv2.selectedLogState.value
                dv2.selectedLogState.value = log?.copy(
                        trailers = msg
                )
                return Unit
            }
            4 -> {
                val msg = input as String
                val errorState = this.errorState
                val dv = this.viewModel
                val dv2 = dv
                errorState.value = msg.isBlank()
                val log = dv2.selectedLogState.value
                dv2.selectedLogState.value = log?.copy(
                        documents = msg
                )
                return Unit
            }
            else -> {
                val msg = input as String
                val errorState = this.errorState
                val dv = this.viewModel
                val dv2 = dv
                errorState.value = msg.isBlank()
                val log = dv2.selectedLogState.value
                dv2.selectedLogState.value = log?.copy(
                        trailers = msg
                )
                return Unit
            }
        }
    }
}
