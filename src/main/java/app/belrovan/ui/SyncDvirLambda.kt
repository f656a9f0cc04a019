/*
 * Opens CreateDvirScreen with the given DVIR through the helper's navigator, where SyncAllLambda
 * passes null instead.
 */
package app.belrovan.ui

import app.lanleria.CreateDvirScreen
import app.navigation.AppNavigator
import com.caltafen.domain.model.DvirData
import kotlinx.coroutines.CoroutineScope

class SyncDvirLambda(
    private val viewModel: DvirViewModel,
    private val dvir: DvirData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.helper.navigator as AppNavigator).navigate(CreateDvirScreen(dvirData = dvir))
    }
}
