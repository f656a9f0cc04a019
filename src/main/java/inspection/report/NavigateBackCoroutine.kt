/*
 * Asks the view model's navigator to go back when invoked.
 */
package inspection.report

import kotlinx.coroutines.CoroutineScope

class NavigateBackCoroutine(private val viewModel: InspectionReportViewModel) {
    suspend fun CoroutineScope.invoke() {
        viewModel.appNavigator.navigateBack()
    }
}
