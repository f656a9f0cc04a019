/*
 * Reloads the daily logs for the view model's selected date and fills the same state as
 * FetchDailyLogsLambda, after first clearing the emitted logs state.
 */
package app.belrovan.ui

import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DataState
import eld.util.dateTextOf
import eld.util.locationTextOf
import eld.util.timeTextOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.joda.time.DateTime

class RefreshDailyLogsLambda(
    private val viewModel: DvirViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Emitting null first clears the previous logs for observers, and the request starts only
        // after the half-second delay.
        viewModel.unsignedDatesState.emit(null)
        delay(500)
        // selectedDate must hold a DateTime or the cast throws; it is formatted with ddmmyyyy for
        // the request.
        val date = (viewModel.selectedDate.value as DateTime).ddmmyyyy()
        when (val dailyLogsResponseState1 = viewModel.getDailyLogsUseCase(date, DvirViewModel.TAG)) {
            is DataState.Loading -> {
                viewModel.isTrailerSelected.value = true
            }
            is DataState.Error -> {
                viewModel.isTrailerSelected.value = false
            }
            is DataState.Success -> {
                viewModel.isTrailerSelected.value = false
                val data = dailyLogsResponseState1.data
                viewModel.unsignedDatesState.emit(data)
                viewModel.dateText.value = dateTextOf(data.logs)
                viewModel.timeText.value = timeTextOf(data.logs)
                viewModel.locationText.value = locationTextOf(data.logs)
            }
        }
    }
}
