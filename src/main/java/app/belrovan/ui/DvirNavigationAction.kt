package app.belrovan.ui

import com.caltafen.core.utils.AnalyticsEvents

/** The log day's header buttons: code 3 opens the day before, 2 the day after. */
class DvirNavigationAction(
    private val viewModel: DvirViewModel,
    private val code: Int,
) : () -> Unit {
    override fun invoke() {
        if (code == 3) {
            viewModel.analiticsHelper.send(AnalyticsEvents.DocumentsPage.previousButton)
            viewModel.moveDay(-1)
        } else {
            viewModel.analiticsHelper.send(AnalyticsEvents.DocumentsPage.nextButton)
            viewModel.moveDay(1)
        }
    }
}
