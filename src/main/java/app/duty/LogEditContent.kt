/*
 * Renders the log edit form for one duty log: a status slider, a duty graph card, a set of input
 * fields, a Save button and a progress dialog shown while saving. Every value is read from the
 * view model's state holders (selectedLogState, dailyLogsState, logsState, isSavingState) during
 * composition, so the screen recomposes when they change. Edits go back through view model
 * callbacks rather than being kept here. The MutableState flags passed to the constructor are
 * shared with those callbacks and with validateLog, which write them, while the fields read them
 * back as their error state.
 */
package app.duty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.components.placeholderField
import app.status.dutyStatusSelector
import app.status.logStatusIndex
import app.theme.LocalAppColors
import app.time.formatTimeWithZone
import app.ui.dutygraph.DutyGraphUtils
import app.ui.dutygraph.dutyGraph
import app.ui.screen.screenModifier
import app.ui.util.defaultShadow
import app.ui.util.isLandscape
import app.ui.util.noRippleClickable
import com.caltafen.core.constants.REGEX_ALPHANUMBERIC
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DailyLogResponse
import org.joda.time.DateTime

/**
 * Content of the log edit screen, drawn inside the padding given by its scaffold.
 */
class LogEditContent(
    private val viewModel: LogEditViewModel,
    private val logDate: LogDialogScreen,
    private val startDateState: MutableState<Boolean>,
    private val startTimeState: MutableState<Boolean>,
    private val endTimeState: MutableState<Boolean>,
    private val documentsState: MutableState<Boolean>,
    private val trailersState: MutableState<Boolean>,
    private val engineHoursState: MutableState<String>,
    private val engineHoursEnabledState: MutableState<Boolean>,
    private val saveEnabledState: MutableState<Boolean>,
    private val formValidState: MutableState<Boolean>,
) {
    /**
     * Called with the scaffold's inner padding and builds the whole screen in one pass; it keeps
     * no state of its own beyond the remembered scroll state.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.padding(paddingValues).screenModifier()) {
            // Wrapping the form in a vertical scroll lets it be reached when the fields are taller
            // than the screen, such as in landscape or with the keyboard open.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                val log = viewModel.selectedLogState.value
                // The slider's show24h option comes from the loadYardEnabled preference, and
                // showSleeper from loadPersonalEnabled.
                val show24h = viewModel.preferences.loadYardEnabled()
                val landscapeMode = isLandscape(LocalConfiguration.current)
                val showSleeper = viewModel.preferences.loadPersonalEnabled()
                // This is true only when the user flow, vehicle, settings and disableSleep are all
                // non-null and the flag is true; a null anywhere in the chain gives false.
                val disableSleep =
                    viewModel.dataFlowsUseCase.getUserFlow().value?.vehicle?.settings?.disableSleep == true
                // The selector gets editEnabled and editEnteredBy both set to false; taps and
                // selections are passed to uponClickSlider and uponSelectionInSlider.
                dutyStatusSelector(
                    log = log,
                    editEnabled = false,
                    showSleeper = showSleeper,
                    disableSleep = disableSleep,
                    editEnteredBy = false,
                    onClickAction = { viewModel.uponClickSlider() },
                    onChangeAction = viewModel::uponSelectionInSlider,
                    modifier = Modifier
                        .padding(start = 8.dp, top = 12.dp, end = 8.dp)
                        .height(120.dp)
                        .fillMaxWidth(),
                    show24h = show24h,
                    landscapeMode = landscapeMode
                )
                // Modifiers apply in order: an outer 12dp margin, the shadow, a thin inset that is
                // 1.5dp at the bottom and 0.5dp elsewhere, the rounded card background, then 12dp
                // of inner padding around the graph.
                Box(
                    modifier = Modifier
                        .padding(12.dp)
                        .defaultShadow()
                        .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
                        .fillMaxWidth()
                        .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
                        .padding(12.dp)
                ) {
                    // If no daily logs are loaded, the graph gets an empty log list rather than
                    // null; cycles, shifts and ssbs are passed through and may be null.
                    val dutyGraphHistory = viewModel.dailyLogsState.value
                    // The graph is drawn for the day parsed from logDate.logId. addMarker is the
                    // selected log's status index, or null when no log is selected.
                    DutyGraphUtils.dutyGraph(
                        response = DailyLogResponse(
                            logs = dutyGraphHistory?.logs
                                ?: emptyList(),
                            cycles = viewModel.logsState.value?.cycles,
                            shifts = viewModel.logsState.value?.shifts,
                            ssbs = viewModel.logsState.value?.ssbs,

                            ),
                        date = logDate.logId.datetime(viewModel.preferences),
                        selectedLog = viewModel.selectedLogState.value,
                        dateHelper = viewModel.dateHelper,
                        preferences = viewModel.preferences,
                        addMarker = viewModel.selectedLogState.value?.let { logStatusIndex(it) }
                    )
                }
                Column(modifier = Modifier.padding(12.dp)) {
                    // The location field shows an empty string when the selected log has no
                    // address; each change goes to onLocationChange, with maxLength set to 60.
                    placeholderField(
                        value = viewModel.selectedLogState.value?.address
                            ?: "",
                        label = "Location",
                        onChangedAction = viewModel::onLocationChange,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
                        maxLength = 60,
                        trailingIcon = { Icon(imageVector = Icons.Default.LocationOn, contentDescription = null) }
                    )
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The start date is reduced to its ddmmyyyy text so it can be compared by
                        // calendar day with the log's day.
                        val startDate: String? =
                            viewModel.selectedLogState.value?.startDate?.datetime(viewModel.preferences)?.ddmmyyyy()
                        // When the start falls on a day other than the log's day, the time is
                        // followed by ", dd MMM", for example ", 09 Mar" for a start on 9 March in
                        // a log for 10 March. If startDate is null, the variable above is null and
                        // never equals the log day's text, so the day suffix is always added,
                        // using the current time.
                        val startTimeDisplay =
                            if (startDate != logDate.logId.datetime(viewModel.preferences)
                                    .ddmmyyyy()
                            ) {
                                "${
                                    (viewModel.selectedLogState.value?.startDate
                                        ?: DateTime.now().toString()).formatTimeWithZone(viewModel.preferences)
                                }, ${
                                    (viewModel.selectedLogState.value?.startDate?.datetime(
                                        viewModel.preferences
                                    ) ?: DateTime.now()).toString("dd MMM")
                                }"
                            } else
                                (viewModel.selectedLogState.value?.startDate
                                    ?: DateTime.now().toString()).formatTimeWithZone(viewModel.preferences)
                        // The field is read only and its change handler does nothing. A tap calls
                        // uponClickStartTime with the screen and the start date and start time
                        // flags, so the picker flow is driven by those flags.
                        placeholderField(
                            value = startTimeDisplay,
                            label = "Start time",
                            onChangedAction = {},
                            leadingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                            fieldModifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 6.dp)
                                .noRippleClickable {
                                    viewModel.uponClickStartTime(
                                        screen = logDate,
                                        startDateState = startDateState,
                                        startTimeState = startTimeState
                                    )
                                },
                            readOnly = true
                        )
                        // A missing end date is replaced by the current time as a string, so an
                        // open log shows "now" as its end.
                        val endDate: String =
                            viewModel.selectedLogState.value?.endDate ?: DateTime.now().toString()
                        // This uses the same day rule as the start time. Because a null end was
                        // already replaced by now, the suffix appears only when today differs from
                        // the log's day.
                        val endTimeDisplay =
                            if (endDate.datetime(viewModel.preferences)
                                    .ddmmyyyy() != logDate.logId.datetime(viewModel.preferences).ddmmyyyy()
                            ) "${
                                endDate.formatTimeWithZone(viewModel.preferences)
                            }, ${endDate.datetime(viewModel.preferences).toString("dd MMM")}"
                            else endDate.formatTimeWithZone(viewModel.preferences)
                        placeholderField(
                            value = endTimeDisplay,
                            label = "End time",
                            onChangedAction = {},
                            leadingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                            fieldModifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 6.dp)
                                .noRippleClickable {
                                    // The end time tap also passes startDateState, so it shares
                                    // that flag with the start time flow.
                                    viewModel.uponClickEndTime(
                                        screen = logDate,
                                        startDateState = startDateState,
                                        endTimeState = endTimeState
                                    )
                                },
                            readOnly = true
                        )
                    }
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // On each keystroke the documents text and its error flag go to
                        // uponChangeDocuments, which can set the flag; the field then reads it
                        // back as isError. Input is checked against REGEX_ALPHANUMBERIC, with
                        // maxLength set to 40.
                        placeholderField(
                            value = ((viewModel.selectedLogState.value?.shippingDocument
                                ?: "")),
                            label = "Documents",
                            hint = "Enter documents",
                            onChangedAction = { output: String ->
                                viewModel.uponChangeDocuments(
                                    value = output,
                                    documentsState = documentsState
                                )
                            },
                            maxLength = 40,
                            validationRegex = REGEX_ALPHANUMBERIC,
                            fieldModifier = Modifier.weight(1f).padding(horizontal = 6.dp),
                            isError = documentsState.value
                        )
                        // Trailers work like Documents but use their own error flag,
                        // trailersState, and a maxLength of 32.
                        placeholderField(
                            value = ((viewModel.selectedLogState.value?.trailer
                                ?: "")),
                            label = "Trailers",
                            hint = "Enter trailers",
                            onChangedAction = { output: String ->
                                viewModel.uponChangeTrailers(
                                    value = output,
                                    trailersState = trailersState
                                )
                            },
                            maxLength = 32,
                            validationRegex = REGEX_ALPHANUMBERIC,
                            fieldModifier = Modifier.weight(1f).padding(horizontal = 6.dp),
                            isError = trailersState.value
                        )
                    }
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The odometer is shown by converting odometr to a string, or an empty
                        // string when it is absent; changes go to uponChangeOdometer with a number
                        // keyboard and maxLength set to 7.
                        placeholderField(
                            value = viewModel.selectedLogState.value?.odometr?.toString() ?: "",
                            label = "Odometer",
                            hint = "Enter odometer",
                            onChangedAction = viewModel::uponChangeOdometer,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            maxLength = 7,
                            fieldModifier = Modifier.weight(1f).padding(horizontal = 6.dp)
                        )
                        // Engine hours are kept in the shared engineHoursState text, not on the
                        // log. Each keystroke stores the text and sets engineHoursEnabledState to
                        // false, which clears the field's error until validateLog runs again. The
                        // '.' character is allowed alongside the number keyboard.
                        placeholderField(
                            value = engineHoursState.value,
                            label = "Engine hours",
                            hint = "Enter engine hours",
                            onChangedAction = { textFieldValue: String ->
                                engineHoursState.value = textFieldValue
                                engineHoursEnabledState.value = false
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            allowedChar = '.',
                            // Leave room for the decimal part once a separator has been typed.
                            maxLength = if (engineHoursState.value.contains(".")) 7 else 5,
                            fieldModifier = Modifier.weight(1f).padding(horizontal = 6.dp),
                            isError = engineHoursEnabledState.value
                        )
                    }

                    // Unlike the other text fields, the notes error comes from the view model's
                    // own noteErrorState rather than a constructor flag.
                    placeholderField(
                        value = viewModel.selectedLogState.value?.note ?: "",
                        label = "Notes",
                        hint = "Enter notes",
                        onChangedAction = viewModel::onNoteChange,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
                        maxLength = 60,
                        validationRegex = REGEX_ALPHANUMBERIC,
                        isError = viewModel.noteErrorState.value
                    )


                    // The button is built with enabled fixed at true. validateLog receives all six
                    // shared states so it can write the validation results, and onAction calls
                    // saveLog.
                    common.ButtonBar.save(
                        title = "Save",
                        onAction = { viewModel.saveLog() },
                        onValidate = {
                            viewModel.validateLog(
                                trailersState = trailersState,
                                saveEnabledState = saveEnabledState,
                                documentsState = documentsState,
                                engineHoursState = engineHoursState,
                                engineHoursEnabledState = engineHoursEnabledState,
                                formValidState = formValidState
                            )
                        },
                        enabled = true,
                        modifier = Modifier
                            .padding(horizontal = 6.dp)
                            .padding(top = 24.dp, bottom = 12.dp)
                    )
                }
            }

            // The dialog is declared after the scrolling column inside the outer Box and is shown
            // only while isSavingState is true. Its empty onDismissRequest means back presses and
            // outside taps do not close it, so it stays until saving clears the state.
            if (viewModel.isSavingState.value) {
                Dialog(onDismissRequest = {}) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
