/*
 * Maps one DataState from a send request onto the view model's dialog flag, a toast, and back
 * navigation. Each run call acts once on the state given at construction, and the flag is the one
 * EvviRoScreen watches.
 */
package evviro

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.DataState
import com.dralator.app.App
import kotlinx.coroutines.launch

/**
 * Loading shows the progress dialog. Success hides it, shows a toast and navigates. Error hides it
 * and shows a toast.
 */
class SendResultHandlerJob(
    private val dataState: DataState<*>,
    private val viewModel: EvviRoViewModel
) {
    fun run() {
        when (dataState) {
            is DataState.Success<*> -> {
                viewModel.showDialog.value = false
                // App.instance must be set before a result arrives, or the !! throws.
                val application = App.instance!!
                showToast(application, "Successfully sent")
                viewModel.screenModelScope.launch {
                    viewModel.navigator.navigateBack()
                }
            }
            is DataState.Error -> {
                viewModel.showDialog.value = false
                val application = App.instance!!
                // No navigation happens on error, so the user stays on the form to try again.
                showToast(application, "Failed to send")
            }
            is DataState.Loading -> {
                viewModel.showDialog.value = true
            }
        }
    }
}
