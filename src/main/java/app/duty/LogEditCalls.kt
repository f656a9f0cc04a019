// The log edit screen's pieces under the names and forms its first-commit files call them.
package app.duty

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.DataState
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

/** The screen LogLoader reads the log and its day from: the log's screen. */
typealias PrivoNixScreenModel = LogDialogScreen

/** The log's day (LogDialogScreen.logId) as a time; a log opened with no day is today's. */
fun String?.datetime(preference: IPreference): DateTime = this?.datetime(preference) ?: DateTime.now()

/** The edit model's scope (LogLoader and ViewModelAction launch in it). */
val DutyViewModel.viewModelScope: CoroutineScope get() = screenModelScope

/** The signed-in user, as the edit form reads it. */
fun DataFlowsUseCase.getUserFlow() = userFlow

/** A time picker's picked hour (g) and minute (c). */
@OptIn(ExperimentalMaterial3Api::class)
fun TimePickerState.g(): Int = hour

@OptIn(ExperimentalMaterial3Api::class)
fun TimePickerState.c(): Int = minute

/** The log with its document, trailer, odometer, location or notes replaced, under the names the edit screen's updaters use. */
fun Log.copy(
    documents: String? = shippingDocument, trailers: String? = trailer, odometer: Int? = odometr, location: String? = address, notes: String? = note,
): Log = copy(shippingDocument = documents, trailer = trailers, odometr = odometer, address = location, note = notes)

/** loadDailyLogs as a coroutine body (LogLoader launches it). */
class LoadDailyLogsCoroutine(private val viewModel: LogEditViewModel, private val date: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadDailyLogs(viewModel, date)
}

class RefreshLogsCoroutine(private val viewModel: LogEditViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshLogs(viewModel)
}

/** The save's answer as handleSaveResult takes it: the repository's upload answers once it is over (a DataState, else done). */
internal suspend fun handleSaveResult(vm: LogEditViewModel, result: Any?) =
    handleSaveResult(vm, result as? DataState<*> ?: DataState.Success(result))
