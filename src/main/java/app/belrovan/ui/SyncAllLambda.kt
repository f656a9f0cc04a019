/*
 * Opens CreateDvirScreen with no DVIR data through the helper's navigator, which must be an
 * AppNavigator.
 */
package app.belrovan.ui

import app.lanleria.CreateDvirScreen
import app.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope

class SyncAllLambda(
    private val viewModel: DvirViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.helper.navigator as AppNavigator).navigate(CreateDvirScreen(dvirData = null))
    }
}
