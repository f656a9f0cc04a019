package app.duty

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import app.theme.LocalAppColors
import app.ui.components.AppAlertDialog
import app.ui.util.isLandscape
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.Log
import kotlinx.coroutines.launch

/**
 * The log's edit screen (LogEditContent under the first commit's title bar): LogLoader selects the
 * log and loads its day; the start and end times open their time pickers (DutyDateConfirmAction
 * applies the picked time), or the notice that the time belongs to another day; a refused save
 * shows why.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogDialogScreen.EditContent(viewModel: LogEditViewModel) {
    // startDateState: the picked time is not on the log's day (DutyDateTimeUpdateAction's mismatch)
    val startDateState = remember { mutableStateOf(false) }
    val startTimeState = remember { mutableStateOf(false) }
    val endTimeState = remember { mutableStateOf(false) }
    val documentsState = remember { mutableStateOf(false) }
    val trailersState = remember { mutableStateOf(false) }
    val engineHoursState = remember { mutableStateOf(engineHoursText(log)) }
    val engineHoursEnabledState = remember { mutableStateOf(false) }
    val saveEnabledState = remember { mutableStateOf(true) }
    val formValidState = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { LogLoader(viewModel, this@EditContent).invoke(this) }

    if (startDateState.value) {
        alertDialog(
            onDismissRequest = { startDateState.value = false },
            onAccept = { startDateState.value = false },
            onCancel = { startDateState.value = false },
            backgroundColor = LocalAppColors.current.background,
            content = { Text("The log time you want to change does not belong to the selected day") },
        )
    }
    viewModel.validationMessage.value?.let { message ->
        AppAlertDialog(onDismiss = { viewModel.validationMessage.value = null }, onConfirm = { viewModel.validationMessage.value = null }) {
            Text(message.toString())
        }
    }
    if (startTimeState.value) TimeDialog(viewModel.startOffsetState.value, viewModel.startTimePickerState, startTimeState) { DutyDateConfirmAction(1, viewModel, startTimeState)() }
    if (endTimeState.value) TimeDialog(viewModel.endOffsetState.value, viewModel.endTimePickerState, endTimeState) { DutyDateConfirmAction(0, viewModel, endTimeState)() }

    Scaffold(
        containerColor = LocalAppColors.current.background,
        topBar = {
            // The first commit's title bars: ErrorDialogContent in the big version (its flag read as
            // portrait, as DutyStatusScreen's BigDutyTopBar takes; to check), RetryDialogContent
            // otherwise. Their back (ViewModelAction 1, 5) only sends the backButton event and reloads
            // the day; nothing in it pops this pushed screen, so the frame leaves once the bar's back,
            // its only control, has taken a tap (the tap's up consumed by it).
            Box(Modifier.pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Final)
                        if (event.changes.any { it.changedToUpIgnoreConsumed() && it.isConsumed }) {
                            viewModel.screenModelScope.launch { viewModel.navigator.navigateBack() }
                        }
                    }
                }
            }) {
                if (UserPref.bigVersion.value) ErrorDialogContent(!isLandscape(LocalConfiguration.current), viewModel)(currentComposer, 0)
                else RetryDialogContent(viewModel)(currentComposer, 0)
            }
        },
    ) { padding ->
        LogEditContent(
            viewModel, this, startDateState, startTimeState, endTimeState, documentsState, trailersState,
            engineHoursState, engineHoursEnabledState, saveEnabledState, formValidState,
        )(padding)
    }
}

/** The log's engine hours as the form's text; none recorded (negative) is empty. */
private fun engineHoursText(log: Log) = log.engineHours?.takeIf { it >= 0 }?.toString() ?: ""

/** A time picker over [time] (hour, minute), typed in; OK runs [onConfirm], which closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TimeDialog(
    time: Pair<Int, Int>, pickerState: MutableState<androidx.compose.material3.TimePickerState?>, shown: MutableState<Boolean>, onConfirm: () -> Unit,
) {
    val state = rememberTimePickerState(time.first, time.second, is24Hour = true)
    pickerState.value = state
    AppAlertDialog(onDismiss = { shown.value = false }, confirmText = "OK", showDismissButton = true, onConfirm = onConfirm) {
        TimeInput(state)
    }
}
