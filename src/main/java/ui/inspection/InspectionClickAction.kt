/*
 * Maps an integer menu action to the inspection screen's reaction: launching a navigation job in
 * the view model's screenModelScope, flipping the offline dialog flag, or both plus an analytics
 * event. Networked actions first check the app context and connectivity, and fall back to showing
 * the dialog when either is missing.
 */
package ui.inspection

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.dralator.app.App
import eld.util.isNetworkConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// action: 0 and 2 go back, 1 hides the dialog, 3 log report, 4 send logs, anything else ELD output
internal class InspectionClickAction(
    private val viewModel: InspectionScreenModel,
    private val action: Int,
) : () -> Unit {
    override operator fun invoke() {

        when (action) {
            // Action 0 pops without any analytics; action 2 pops the same way and also logs the
            // back button.
            0 -> viewModel.screenModelScope.launch(Dispatchers.Main)
            {
                NavigateBackJob(viewModel)()
            }
            1 -> viewModel.showDialog.value = false
            2 -> {
                viewModel.screenModelScope.launch(Dispatchers.Main)
                {
                    NavigateBackJob(viewModel)()
                }

                // The event is sent as soon as launch returns, without waiting for the pop to
                // finish.
                viewModel.analiticsHelper.send(AnalyticsEvents.InspectionPage.backButton);
            }

            3 -> {
                // Without a usable context or connection the dialog is shown instead
                val context = App.instance.getAppContext()
                if (context != null && isNetworkConnected(context)) {
                    viewModel.screenModelScope.launch()
                    {
                        SendLogReportJob(viewModel)();
                    }
                } else {
                    viewModel.showDialog.value = true;
                }

                // Sent in both branches, so an offline tap is still counted.
                viewModel.analiticsHelper.send(AnalyticsEvents.InspectionPage.logReportButton);

            }

            4 -> {
                val context = App.instance.getAppContext()
                if (context != null && isNetworkConnected(context)) {
                    // As in action 3, no dispatcher is passed, so the job runs in
                    // screenModelScope's own context, unlike the Main-dispatched branches.
                    viewModel.screenModelScope.launch()
                    {
                        SendLogsJob(viewModel)();
                    }
                } else {
                    viewModel.showDialog.value = true;
                }

                viewModel.analiticsHelper.send(AnalyticsEvents.InspectionPage.sendLogsButton);
            }
           else ->
                {
                    // Reached by any action other than 0 to 4, such as the 5 passed by
                    // InspectionCardItemThree.
                    val context = App.instance.getAppContext()
                    if (context != null && isNetworkConnected(context)) {
                        viewModel.screenModelScope.launch(Dispatchers.Main)
                        {
                            EvviRoJob(viewModel)()
                        }

                    } else {
                        viewModel.showDialog.value = true;

                    }
                    viewModel.analiticsHelper.send(AnalyticsEvents.InspectionPage.evviRoButton);
                }

        }

    }
}
