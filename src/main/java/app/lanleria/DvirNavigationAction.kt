package app.lanleria

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import app.caltevik.DefectsViewModel
import app.caltevik.NavigationCoroutine
import kotlinx.coroutines.launch

class DvirNavigationAction(
    private val screenModel: DefectsViewModel,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Case 0 is the back button and any other index is the next button. Both launch the same
        // navigation coroutine and differ only in the event sent.
        when (caseIndex) {
            0 -> {
                screenModel.screenModelScope.launch { NavigationCoroutine(screenModel)() }
                // The event is sent right after the launch, without waiting for navigation.
                screenModel.analiticsHelper.send(AnalyticsEvents.CreateDvirPage.backButton)
            }

            else -> {
                screenModel.screenModelScope.launch { NavigationCoroutine(screenModel)() }
                screenModel.analiticsHelper.send(AnalyticsEvents.CreateDvirPage.nextButton)
            }
        }
    }
}
