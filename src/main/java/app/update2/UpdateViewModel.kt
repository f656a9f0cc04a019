/*
 * Holds the update screen's state: the update info from DataFlowsUseCase, the shared download flag
 * from AppHandler, and a local isInstalled flag. isInstalled is computed once at creation and
 * again on each AppHandler download event. Each event also reports the update's id to
 * DownloadsUpUseCase. The collection runs in screenModelScope and ends with it.
 */
package app.update2

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.DownloadsUpUseCase
import com.dralator.app.App
import download.AppHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import app.navigation.AppNavigator

class UpdateViewModel(
    val appNavigator: AppNavigator,
    dfuc: DataFlowsUseCase,
    val downloadsUpUseCase: DownloadsUpUseCase,
    val analiticsHelper: AnaliticsHelper
) : ScreenModel {

    val updateApp = dfuc.updateApp
    val isInstalled = mutableStateOf<Boolean>(false)
    val isDownloading = AppHandler.isDownloading
    init {
        updateApp.value?.let {
            val context = App.instance!!.appContext!!
            isInstalled.value = AppHandler.isAppInstalled(context, it)
        }
        // With receiveAsFlow, each channel event reaches only one collector, so events taken by
        // another collector never arrive here.
        AppHandler.downloadEvents.receiveAsFlow().onEach {
            updateApp.value?.let {
                val context = App.instance!!.appContext!!
                isInstalled.value = AppHandler.isAppInstalled(context, it)
            }
            updateApp.value?.let {
                // The id is converted with toInt before the call, and a null id skips the call.
                it.id?.let { it1 -> downloadsUpUseCase.invoke(it1.toInt()) }
            }
        }.launchIn(screenModelScope)
    }
}
