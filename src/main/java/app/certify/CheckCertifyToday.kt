/*
 * Asks the today use case whether the current date is certified. A certified result raises
 * isTodayCertified; otherwise a certify call is started for today's date. Errors go to
 * errorMessage.
 */
package app.certify

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.UnsignedDates
import kotlinx.coroutines.launch

suspend fun CheckCertifyToday(screenModel: CertifyScreenModel) {
    // Returns early while a load is in progress, so overlapping calls do not run the use case
    // twice.
    if (screenModel.isLoading.value) return
    screenModel.isLoading.value = true

    val unsignedDates = screenModel.getUnsignedTodayUseCase()

    val today =
        screenModel.preference.datetime().ddmmyyyy()

    when (unsignedDates) {
        is DataState.Success -> {
            screenModel.isLoading.value = false
            val data = unsignedDates.data
            // A null payload counts as not certified.
            if (data != null && data.certified) {
                screenModel.isTodayCertified.value = true
            } else {
                val dates = UnsignedDates(date = today)
                // certify runs in a new coroutine on the model's scope, so this function returns
                // before certify finishes.
                screenModel.screenModelScope.launch {
                    screenModel.certify(dates)
                }
            }
        }

        is DataState.Error -> {
            screenModel.isLoading.value = false
            screenModel.errorMessage.value = (unsignedDates.message ?: "")
        }

        DataState.Loading -> {
            screenModel.isLoading.value = false
            return
        }
    }
}
