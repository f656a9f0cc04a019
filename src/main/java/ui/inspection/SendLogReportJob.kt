/*
 * Invoking it navigates to a ScreenContent constructed with the value 4.
 */
package ui.inspection

import app.devices.ScreenContent

class SendLogReportJob(private val viewModel: InspectionScreenModel) {
     suspend operator fun invoke() {
        viewModel.navigator.navigate(ScreenContent(4))
    }
}
