/*
 * Holds the changed-log screen's state together with the use cases and navigator that its steps
 * run with. LoadPdfReportContinuation writes requestedLog, activeLog and loading, which the screen
 * reads as Compose state. The other continuations only use appNavigator and changedLogListUseCase.
 */
package changelog

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.model.Report
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.GetChangedLogListUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.GetHtmlReportUseCase
import com.caltafen.domain.usecase.api_calls.GetPdfReportUseCase
import com.caltafen.domain.usecase.api_calls.RejectChangedLogUseCase
import app.navigation.AppNavigator

class DailyLogViewModel(
    getHtmlReportUseCase: GetHtmlReportUseCase,
    val freshDailyUseCase: GetFreshDailyUseCase,
    val rejectChangedLogUseCase: RejectChangedLogUseCase,
    val changedLogListUseCase: GetChangedLogListUseCase,
    val pdfReportUseCase: GetPdfReportUseCase,
    val appNavigator: AppNavigator,
    val analiticsHelper: AnaliticsHelper,
    val iPreference: IPreference,
) : ScreenModel {

    /** The analytics helper under the name the back button's action reads it by. */
    val analyticsHelper get() = analiticsHelper

    /**
     * Both logs start null and change only when a successful load returns a non-null list. loading
     * starts true, so the screen opens in its loading state.
     */
    val activeLog = mutableStateOf<Report?>(null)
    val requestedLog = mutableStateOf<Report?>(null)
    val loading = mutableStateOf(true)

    /** Accepting a day's changes starts with the driver's signature, on the signature screen. */
    val acceptChangedLogUseCase: suspend (String) -> Unit = { ReportChangedLogContinuation(this, it)() }
    /**
     * Makes the same call as the screen's LaunchedEffect, exposed as a function of a date string.
     */
    val loadPdfReportUseCase: suspend (String) -> Unit = { LoadPdfReportContinuation(this, it)() }

    /**
     * Nothing is released when the model is disposed.
     */
    override fun onDispose() {}
}
