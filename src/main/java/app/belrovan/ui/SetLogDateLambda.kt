/*
 * Opens LogDialogScreen for a log, after pinning FixedSpecBase to the view model's selected date.
 */
package app.belrovan.ui

import app.jaltetro.FixedSpecBase
import app.duty.LogDialogScreen
import app.navigation.AppNavigator
import com.caltafen.domain.model.Log
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

class SetLogDateLambda(
    private val viewModel: DvirViewModel,
    private val log: Log
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // These shared FixedSpecBase values are set before navigating and are not reset here
        // afterwards.
        FixedSpecBase.date = viewModel.selectedDate.value as DateTime
        FixedSpecBase.isFixedDate = true
        (viewModel.helper.navigator as AppNavigator).navigate(LogDialogScreen(log, "${viewModel.selectedDate.value}"))
    }

}
