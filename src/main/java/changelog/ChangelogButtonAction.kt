/*
 * Handles a changelog button press for the date held by a DailyLogScreen, choosing between the
 * reject and accept use cases by kind and then sending the matching analytics event. On the accept
 * path the event is sent as soon as the coroutine is launched, so it goes out before the accept
 * use case has finished.
 */
package changelog

import actions.ChangelogLambda
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import kotlinx.coroutines.launch

class ChangelogButtonAction(
    private val viewModel: DailyLogViewModel,
    private val date: DailyLogScreen,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 0 rejects and calls the use case directly. Every other kind accepts inside
        // screenModelScope.
        if (kind == 0) {
            val dateStr = date.date
            viewModel.rejectChangedLogUseCase.invoke(
                dateStr,
                ChangelogLambda(ChangelogLambda(viewModel, 28), 29)

            )

            viewModel.analiticsHelper.send(AnalyticsEvents.ChangedlogPage.rejectButton)
            return Unit
        } else {
            val dateStr = date.date
            viewModel.screenModelScope.launch {
                viewModel.acceptChangedLogUseCase.invoke(dateStr)
            }

            viewModel.analiticsHelper.send(AnalyticsEvents.ChangedlogPage.acceptButton)
            return Unit
        }
    }
}
