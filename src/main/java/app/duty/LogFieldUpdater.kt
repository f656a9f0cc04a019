/*
 * Routes edits from a log form into the view model, with caseIndex choosing the field a callback
 * changes. Indexes 0 and 7 pass a LogParameterEnum to onDutyStatusSelected, and 1, 4 and 8 parse
 * an odometer. Indexes 2, 5 and 9 set location and clear isEditingState, and 3, 6 and every other
 * index set notes. Text edits rebuild selectedLogState with copy, so while no log is selected the
 * state stays null and the edit is dropped.
 */
package app.duty

import app.func.UnaryLambda
import com.caltafen.core.enums.LogParameterEnum

/**
 * Several indexes lead to the same change, so callers bound to different indexes behave alike, and
 * input must be a LogParameterEnum for 0 and 7 and a String otherwise.
 */
class LogFieldUpdater(val viewModel: DutyViewModel, val caseIndex: Int) : UnaryLambda {
    override fun invoke(input: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val lpe = input as LogParameterEnum
                this.viewModel.onDutyStatusSelected(lpe)
                return Unit
            }
            1 -> {
                val text = input as String
                val dv = this.viewModel
                val dv2 = dv
                val log = dv2.selectedLogState.value?.copy(
                        odometer = text.toIntOrNull() ?: 0
                )
                dv2.selectedLogState.value = log
                return Unit
            }
            2 -> {
                val text = input as String
                val dv = this.viewModel
                val dv2 = dv
                // Editing mode is switched off before the location is stored, even when no log is
                // selected.
                dv2.isEditingState.value = false
                val log = dv2.selectedLogState.value
                dv2.selectedLogState.value = log?.copy(
                        location = text
                )
                return Unit
            }
            3 -> {
                val text = input as String
                val dv = this.viewModel
                val dv2 = dv
                val log = dv2.selectedLogState.value
                // Notes are stored exactly as typed, with no trim and no blank check.
                dv2.selectedLogState.value = log?.copy(
                        notes = text
                )
                return Unit
            }
            4 -> {
                val text = input as String
                val dv = this.viewModel
                val dv2 = dv
                val log = dv2.selectedLogState.value?.copy(
                        odometer = text.toIntOrNull() ?: 0
                )
                dv2.selectedLogState.value = log
                return Unit
            }
            5 -> {
                val text = input as String
                val dv = this.viewModel
                val dv2 = dv
                dv2.isEditingState.value = false
                val log = dv2.selectedLogState.value
                dv2.selectedLogState.value = log?.copy(
                        location = text
                )
                return Unit
            }
            6 -> {
                val text = input as String
                val dv = this.viewModel
                val dv2 = dv
                val log = dv2.selectedLogState.value
                dv2.selectedLogState.value = log?.copy(
                        notes = text
                )
                return Unit
            }
            7 -> {
                val lpe = input as LogParameterEnum
                val dv = this.viewModel
                val dv2 = dv
                // Status changes go through the view model's own handler instead of a copy made
                // here.
                dv2.onDutyStatusSelected(lpe)
                return Unit
            }
            8 -> {
                val text = input as String
                val dv = this.viewModel
                val dv2 = dv
                val log = dv2.selectedLogState.value?.copy(
                        odometer = text.toIntOrNull() ?: 0
                )
                dv2.selectedLogState.value = log
                return Unit
            }
            9 -> {
                val text = input as String
                val dv = this.viewModel
                val dv2 = dv
                dv2.isEditingState.value = false
                val log = dv2.selectedLogState.value
                dv2.selectedLogState.value = log?.copy(
                        location = text
                )
                return Unit
            }
            else -> {
                val text = input as String
                val dv = this.viewModel
                val dv2 = dv
                val log = dv2.selectedLogState.value
                dv2.selectedLogState.value = log?.copy(
                        notes = text
                )
                return Unit
            }
        }
    }
}
