/*
 * Loads the daily logs for one date through the use case and copies a successful result into the
 * view model. It emits the logs state and sets the date, time and location texts built from
 * data.logs.
 */
package app.belrovan.ui

import com.caltafen.domain.model.DataState
import eld.util.dateTextOf
import eld.util.locationTextOf
import eld.util.timeTextOf
import kotlinx.coroutines.CoroutineScope

class FetchDailyLogsLambda(
    private val viewModel: DvirViewModel,
    private val date: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Passes "Init" as the tag, where RefreshDailyLogsLambda passes DvirViewModel.TAG.
        when (val dailyLogsResponseState1 = viewModel.getDailyLogsUseCase(date, "Init")) {
            is DataState.Loading -> {
                // isTrailerSelected is true only for Loading and false on Error or Success.
                viewModel.isTrailerSelected.value = true
            }
            is DataState.Error -> {
                viewModel.isTrailerSelected.value = false
            }
            is DataState.Success -> {
                viewModel.isTrailerSelected.value = false
                var data = dailyLogsResponseState1.data
                viewModel.unsignedDatesState.emit(data)
                viewModel.dateText.value = dateTextOf(data.logs)
                viewModel.timeText.value = timeTextOf(data.logs)
                viewModel.locationText.value = locationTextOf(data.logs)
            }
        }
    }
}
