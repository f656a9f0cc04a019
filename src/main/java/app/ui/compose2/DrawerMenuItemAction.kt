/*
 * Handles a tap on a home-screen drawer entry. For the stored kind it launches one routine in the
 * given scope with the view model and the closeDrawer suspend function, and it records a matching
 * sidebar analytics event. The routine runs in its own coroutine, so the event is sent once the
 * launch call returns, not after the routine ends.
 */
package app.ui.compose2

import app.dashboard.HomeViewModel
import com.caltafen.core.utils.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DrawerMenuItemAction(
    private val scope: CoroutineScope,
    private val screenModel: HomeViewModel,
    private val closeDrawer: suspend () -> Unit,
    private val kind: Int
) : () -> Unit {
    /**
     * Same as the primary constructor, with the first two parameters in the other order.
     */
    constructor(screenModel: HomeViewModel, scope: CoroutineScope, closeDrawer: suspend () -> Unit, kind: Int) :
        this(scope, screenModel, closeDrawer, kind)

    override fun invoke() {
        when (kind) {
            // Kinds 0, 4 and 5 also make a dedicated analytics call before launching. The other
            // kinds only send the sidebar event.
            0 -> { screenModel.analytics.sendLogout()
                scope.launch { FlagSetterCoroutine(screenModel, closeDrawer)(this) }; screenModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.logOut) }
            1 -> { scope.launch { AwaitThenFinishRoutine(screenModel, closeDrawer)(this) }
                screenModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.dotReport) }
            2 -> { scope.launch { InsertStatusDrawerRoutine(screenModel, closeDrawer)(this) }
                screenModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.insertStatus) }
            3 -> { scope.launch { SendDocumentsDrawerRoutine(screenModel, closeDrawer)(this) }
                screenModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.documents) }
            4 -> { screenModel.analytics.sendSendFeedback()
                scope.launch { RefreshPostRoutine(screenModel, closeDrawer)(this) }; screenModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.giveFeedback) }
            5 -> { screenModel.analytics.sendContactSupport()
                scope.launch { SetLoadingFlagRoutine(screenModel, closeDrawer)(this) }; screenModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.contactSupport) }
            6 -> { scope.launch { RunAndRefreshCoroutine(screenModel, closeDrawer)(this) }
                screenModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.checkNetwork) }
            else -> { scope.launch { SendSettingsCoroutine(screenModel, closeDrawer)(this) }
                screenModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.settings) }
        }
    }
}
