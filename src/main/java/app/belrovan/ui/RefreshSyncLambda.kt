package app.belrovan.ui

import app.devices.ScreenContent
import app.navigation.AppNavigator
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
