/*
 * Handles a tap on a duty log's start or end time. It checks that the selected log's stored date
 * falls on the same calendar day as the dialog's logId, and if so loads that date's hour and
 * minute into the view model's start or end offset. Both sides are turned into datetimes with
 * viewModel.preferences and compared as ddmmyyyy strings, so only the day counts, not the time. A
 * different day sets dateMismatch and leaves the offsets alone, while a match writes the offset
 * pair and then sets timeUpdated; nothing here sets either flag back to false.
 */
package app.duty

import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import androidx.compose.runtime.MutableState
import org.joda.time.DateTime

/**
 * Each instance is bound to one caseIndex, and invoke() picks the start or end branch from it, so
 * one class serves several buttons. Indices 0, 2 and 4 work on startDate and startOffsetState.
 * Indices 1 and 3, and every other value including negatives and anything above 4, work on endDate
 * and endOffsetState.
 */
class DutyDateTimeUpdateAction(
	private val viewModel: DutyViewModel,
    private val owner: LogDialogScreen,
    private val dateMismatch: MutableState<Boolean>,
    private val timeUpdated: MutableState<Boolean>,
    private val caseIndex: Int,
) : Function0<Unit> {
	override fun invoke() {
		when (caseIndex) {
			0 -> {
                owner.let { logDialogScreen ->
                    logDialogScreen.logId.let { logId ->
                        viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.startDateButton)
                        val dateFormatted =
                            viewModel.selectedLogState.value?.startDate?.datetime(
                                viewModel.preferences
                            )?.ddmmyyyy()
                        // Worked example: a startDate of 3 May at 22:40 and a logId on 3 May give
                        // equal strings and pass, while a logId on 4 May gives a mismatch although
                        // only the day differs.
                        val dateSystem = logId.datetime(viewModel.preferences).ddmmyyyy()
                        // If the selected log or its startDate is null, dateFormatted is null, so
                        // with a non-null dateSystem this counts as a mismatch.
                        if (dateFormatted != dateSystem) {
                            dateMismatch.value = true
                        } else {
                            // The date is read from selectedLogState again rather than reused, and
                            // DateTime.now() is used only if that second read yields null.
                            val dateTime =
                                viewModel.selectedLogState.value?.startDate?.datetime(
                                    viewModel.preferences
                                ) ?: DateTime.now()
                            // Stores the hour of day (0 to 23) and the minute, so 22:40 becomes
                            // Pair(22, 40); the date part is dropped because the check above
                            // already matched it.
                            viewModel.startOffsetState.value = Pair(
                                dateTime.hourOfDay,
                                dateTime.minuteOfHour
                            )
                              // The flag is raised only after the offset is written, and only on a
                              // matching day.
                              timeUpdated.value = true
                        }
                    }
                }
            }
            1 -> {
                owner.let { logDialogScreen ->
                    logDialogScreen.logId.let { logId ->
                        val dateFormatted =
                            viewModel.selectedLogState.value?.endDate?.datetime(
                                viewModel.preferences
                            )?.ddmmyyyy()
                        val dateSystem = logId.datetime(viewModel.preferences).ddmmyyyy()
                        if (dateFormatted != dateSystem) {
                            dateMismatch.value = true
                        } else {
                            val dateTime = viewModel.selectedLogState.value?.endDate
                                ?.datetime(viewModel.preferences)
                                ?: DateTime.now()
                            viewModel.endOffsetState.value = Pair(
                                dateTime.hourOfDay,
                                dateTime.minuteOfHour
                            )
                        // Unlike cases 0, 4 and else, case 1 sends endDateButton only on a
                        // matching day and after the offset is set, so a mismatch sends no event.
                        viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.endDateButton)
                          timeUpdated.value = true
                        }
                    }
                }
            }
            // Case 2 runs the same start-date check as case 0 but sends no analytics event.
            2 -> {
                owner.let { logDialogScreen ->
                    logDialogScreen.logId.let { logId ->
                        val dateFormatted =
                            viewModel.selectedLogState.value?.startDate?.datetime(
                                viewModel.preferences
                            )?.ddmmyyyy()
                        val dateSystem = logId.datetime(viewModel.preferences).ddmmyyyy()
                        if (dateFormatted != dateSystem) {
                            dateMismatch.value = true
                        } else {
                            val dateTime =
                                viewModel.selectedLogState.value?.startDate?.datetime(
                                    viewModel.preferences
                                ) ?: DateTime.now()
                            viewModel.startOffsetState.value = Pair(
                                dateTime.hourOfDay,
                                dateTime.minuteOfHour
                            )
                              timeUpdated.value = true
                        }
                    }
                }
            }
            // Case 3 mirrors case 1 on endDate and endOffsetState, without any analytics event.
            3 -> {
                owner.let { logDialogScreen ->
                    logDialogScreen.logId.let { logId ->
                        val dateFormatted =
                            viewModel.selectedLogState.value?.endDate?.datetime(
                                viewModel.preferences
                            )?.ddmmyyyy()
                        val dateSystem = logId.datetime(viewModel.preferences).ddmmyyyy()
                        if (dateFormatted != dateSystem) {
                            dateMismatch.value = true
                        } else {
                            val dateTime = viewModel.selectedLogState.value?.endDate
                                ?.datetime(viewModel.preferences)
                                ?: DateTime.now()
                            viewModel.endOffsetState.value = Pair(
                                dateTime.hourOfDay,
                                dateTime.minuteOfHour
                            )
                              timeUpdated.value = true
                        }
                    }
                }
            }
            // Case 4 behaves like case 0: the event is sent first, then the start-date check runs.
            4 -> {
                owner.let { logDialogScreen ->
                    logDialogScreen.logId.let { logId ->
                        viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.startDateButton)
                        val dateFormatted =
                            viewModel.selectedLogState.value?.startDate?.datetime(
                                viewModel.preferences
                            )?.ddmmyyyy()
                        val dateSystem = logId.datetime(viewModel.preferences).ddmmyyyy()
                        if (dateFormatted != dateSystem) {
                            dateMismatch.value = true
                        } else {
                            val dateTime =
                                viewModel.selectedLogState.value?.startDate?.datetime(
                                    viewModel.preferences
                                ) ?: DateTime.now()
                            viewModel.startOffsetState.value = Pair(
                                dateTime.hourOfDay,
                                dateTime.minuteOfHour
                            )
                              timeUpdated.value = true
                        }
                    }
                }
            }
            else -> {
                // Any other caseIndex works on the end date and sends endDateButton before
                // comparing, so the event fires on a mismatch too.
                owner.let { logDialogScreen ->
                    logDialogScreen.logId.let { logId ->
                        viewModel.analyticsHelper.send(AnalyticsEvents.UpdateDutyPage.endDateButton)
                        val dateFormatted =
                            viewModel.selectedLogState.value?.endDate?.datetime(
                                viewModel.preferences
                            )?.ddmmyyyy()
                        val dateSystem = logId.datetime(viewModel.preferences).ddmmyyyy()
                        // A mismatch leaves endOffsetState untouched and does not set timeUpdated.
                        if (dateFormatted != dateSystem) {
                            dateMismatch.value = true
                        } else {
                            val dateTime = viewModel.selectedLogState.value?.endDate
                                ?.datetime(viewModel.preferences)
                                ?: DateTime.now()
                            viewModel.endOffsetState.value = Pair(
                                dateTime.hourOfDay,
                                dateTime.minuteOfHour
                            )
                              timeUpdated.value = true
                        }
                    }
                }
            }
        }
	}
}
