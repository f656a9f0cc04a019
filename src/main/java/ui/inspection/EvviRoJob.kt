/*
 * Invoking it pushes a new EvviRoScreen through the view model's navigator.
 */
package ui.inspection

import evviro.EvviRoScreen

 class EvviRoJob(private val viewModel: InspectionScreenModel) {

    suspend operator fun invoke() {
        viewModel.navigator.navigate(EvviRoScreen());

    }
}
