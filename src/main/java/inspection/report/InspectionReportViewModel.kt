/*
 * Holds the report screen's state as Compose state: the fetched reports, starting empty, and a
 * loading flag. Creating the model launches a LoadReportCoroutine in its screen-model scope, which
 * fills both values from the use case, and the tab and PDF content classes read them back.
 */
package inspection.report

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel as ClearableViewModel
import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.screenModelScope as viewModelScope
import com.caltafen.domain.model.Report
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.InspectionReportUseCase
import kotlinx.coroutines.launch

class InspectionReportViewModel(
    internal val inspectionReportUseCase: InspectionReportUseCase,
    internal val appNavigator: AppNavigator,
    val iPreference: IPreference,
    val analiticsHelper: AnaliticsHelper
) : ClearableViewModel {

    val reports = mutableStateOf(listOf<Report>())
    /**
     * Starts true, so the screen counts as loading until the first state other than loading
     * arrives.
     */
    val isLoading = mutableStateOf(true)

    /** The preferences under the name the report screen reads the driver's current time from. */
    val timestamp get() = iPreference

    init {
        Log.w("LogReportViewModel", "Started")
        viewModelScope.launch { LoadReportCoroutine(this@InspectionReportViewModel).run { run() } }
    }
}
