package app.lanleria

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import app.caltevik.DefectsViewModel
import app.caltevik.NavigationCoroutine
import app.caltevik.SendDvirCoroutine
import kotlinx.coroutines.launch

class DvirNavigationAction @JvmOverloads constructor(
    private val screenModel: DefectsViewModel,
    private val caseIndex: Int,
    private val screen: CreateDvirScreen? = null,
) : () -> Unit {
    override fun invoke() {
        // Case 0 is the back button and any other index is the next button.
        when (caseIndex) {
            0 -> {
                screenModel.screenModelScope.launch { NavigationCoroutine(screenModel)() }
                // The event is sent right after the launch, without waiting for navigation.
                screenModel.analiticsHelper.send(AnalyticsEvents.CreateDvirPage.backButton)
            }

            // Next goes on to sign the report the form makes (an edit when the screen has one).
            else -> {
                val dvir = screen?.dvirData
                screenModel.screenModelScope.launch { SendDvirCoroutine(screenModel, screenModel.dvirData(dvir), dvir != null)() }
                screenModel.analiticsHelper.send(AnalyticsEvents.CreateDvirPage.nextButton)
            }
        }
    }
}
