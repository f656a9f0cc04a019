/*
 * Confirms a time picked for the view model's selected log: kind 0 rebuilds the log's end date,
 * and any other kind rebuilds its start date. The new value keeps the log's current date and takes
 * its hour and minute from the matching time-picker state. It is written through the view model
 * only if start stays before end and any stored date limit allows it. Whether or not anything is
 * written, the dialog flag is then cleared and an analytics event is sent.
 */
package app.duty

import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.long_
import com.caltafen.domain.model.Log
import app.coroutines.X2_2
import androidx.compose.runtime.MutableState
import org.joda.time.DateTime

/**
 * Applies the time picked for the selected log's end date (kind 0) or start date (any other kind),
 * then closes the picker and reports the confirmation.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class DutyDateConfirmAction(
    val kind: Int,
    val viewModel: DutyViewModel,
    val showDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val logState = viewModel.selectedLogState
                val endDate = (logState.value!! as Log).endDate
                // An open log with no end date is edited starting from the current moment.
                val time = endDate?.datetime(viewModel.preferences) ?: DateTime.now()
                // withDate copies the value's own date onto itself, so sameDay equals time, and
                // only withTime below changes it.
                val sameDay = time.withDate(time.year, time.monthOfYear, time.dayOfMonth)
                val timePicker = viewModel.endTimePickerState
                // The picker values are used as hour and minute, with seconds and millis zeroed;
                // for example, 14 and 30 give 14:30:00.000 on the log's end date.
                var newEnd = sameDay.withTime((timePicker.value as X2_2).g(), (timePicker.value as X2_2).c(), 0, 0)
                // 23:59 stands for the very end of the day
                if ((timePicker.value as X2_2).g() == 23 && (timePicker.value as X2_2).c() == 59) {
                    // A 23:59 choice therefore becomes 23:59:59.999 rather than 23:59:00.000.
                    newEnd = newEnd.withTime((timePicker.value as X2_2).g(), (timePicker.value as X2_2).c(), 59, 999)
                }
                val startDate = (logState.value!! as Log).startDate
                // The new end must be strictly after the start. An equal or earlier end is dropped
                // silently, yet the dialog still closes.
                if (DateTime(startDate).millis < newEnd.millis) {
                    val endLimit = viewModel.endDateLimit
                    if (!endLimit.isNullOrEmpty()) {
                        // A set limit is an upper bound: the new end may equal it but not pass it,
                        // and nothing is written while the log's current end already sits exactly
                        // at the limit.
                        if (newEnd.millis <= viewModel.endDateLimit!!.long_()) {
                            if (time.millis != viewModel.endDateLimit!!.long_()) {
                                viewModel.updateEndTime(newEnd)
                            }
                        }
                    } else if (newEnd.isBeforeNow) {
                        // Without a limit, the new end must lie in the past, so picking a later
                        // time than now today is ignored.
                        viewModel.updateEndTime(newEnd)
                    }
                }
                showDialog.value = false
                viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.Dialog.EndDate.confirmButton)
            }
            else -> {
                val logState = viewModel.selectedLogState
                val startDate = (logState.value!! as Log).startDate
                val preferences = viewModel.preferences
                // Unlike the end branch, startDate has no null fallback here.
                val time = startDate.datetime(preferences)
                val sameDay = time.withDate(time.year, time.monthOfYear, time.dayOfMonth)
                val timePicker = viewModel.startTimePickerState
                // Start times get no :59.999 rounding, so 23:59 yields 23:59:00.000.
                val newStart = sameDay.withTime((timePicker.value as X2_2).g(), (timePicker.value as X2_2).c(), 0, 0)
                // An open log with no end date compares the new start against the current time.
                val endDate = (logState.value!! as Log).endDate
                val end = endDate?.datetime(preferences) ?: DateTime.now()
                // The new start must be strictly before the log's end, or before the current time
                // for an open log.
                if (DateTime(end).millis > newStart.millis) {
                    val startLimit = viewModel.startDateLimit
                    if (!startLimit.isNullOrEmpty()) {
                        // Here the limit is a lower bound: the new start may equal it but not
                        // precede it, and nothing is written while the current start already
                        // equals the limit.
                        if (newStart.millis >= viewModel.startDateLimit!!.long_()) {
                            if (time.millis != viewModel.startDateLimit!!.long_()) {
                                viewModel.updateStartTime(newStart)
                            }
                        }
                    } else {
                        // With no limit, any start before the end is accepted, with no check
                        // against the present.
                        viewModel.updateStartTime(newStart)
                    }
                }
                showDialog.value = false
                viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.Dialog.StartDate.confirmButton)
            }
        }
    }
}
