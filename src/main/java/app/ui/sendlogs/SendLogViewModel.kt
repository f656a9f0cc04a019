/*
 * Holds the report use case, the navigator and the analytics helper that the send-logs actions
 * use, plus the isSending flag that drives the progress dialog.
 */
package app.ui.sendlogs

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.usecase.api_calls.InspectionReportUseCase
import app.navigation.AppNavigator

class SendLogViewModel(
    val reportUseCase: InspectionReportUseCase,
    val appNavigator: AppNavigator,
    analiticsHelper: AnaliticsHelper,
) : ScreenModel {

    val analytics: AnaliticsHelper = analiticsHelper
    /**
     * DataStateCollector and SendLogsBackAction write this flag; while it is true the screen keeps
     * the progress dialog shown.
     */
    val isSending: MutableState<Boolean> = mutableStateOf(false)

    init {
        Log.w("SendLogViewModel", "Started")
    }

    override fun onDispose() {
    }
}
