package app.reports

import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.GetHtmlReportUseCase
import com.caltafen.domain.usecase.api_calls.GetPdfReportUseCase

/**
 * The reports screen's model: a day's report as HTML or PDF.
 */
class ReportsViewModel(
    val appNavigator: AppNavigator,
    val getHtmlReportUseCase: GetHtmlReportUseCase,
    val getPdfReportUseCase: GetPdfReportUseCase,
    val preference: IPreference,
    val analytics: AnaliticsHelper,
) : ScreenModel
