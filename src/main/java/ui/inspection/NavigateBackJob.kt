/*
 * Invoking it pops the current screen off the view model's navigator.
 */
package ui.inspection

internal class  NavigateBackJob(private val viewModel: InspectionScreenModel) {

    suspend operator fun invoke() {

        viewModel.navigator.pop();
    }

}
