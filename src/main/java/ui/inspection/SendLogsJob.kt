/*
 * Invoking it pushes a new SendLogsScreen through the view model's navigator.
 */
package ui.inspection

import app.ui.sendlogs.SendLogsScreen

 class SendLogsJob(private val viewModel: InspectionScreenModel) {

    suspend operator fun invoke() {
        viewModel.navigator.navigate(SendLogsScreen());
    }
}
