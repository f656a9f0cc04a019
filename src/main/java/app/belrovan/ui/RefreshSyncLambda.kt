package app.belrovan.ui

import app.devices.ScreenContent
import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class RefreshSyncLambda(
    private val viewModel: DvirViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Navigates to ScreenContent(5); the cast requires an AppNavigator.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.helper.navigator as AppNavigator).navigate(ScreenContent(5))
    }
}

/** "Allow" on the location notice opens the permissions screen, where the permission is granted. */
fun DvirViewModel.onLocationPermissionAllowed() {
    showLocationPermissionDialog.value = false
    screenModelScope.launch(block = RefreshSyncLambda(this))
}
