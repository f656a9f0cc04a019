package evviro

import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.usecase.api_calls.InspectionReportUseCase

/**
 * The roadside inspection transfer screen's model (EvviRoScreen).
 */
class EvviRoViewModel(
    val inspectionReportUseCase: InspectionReportUseCase,
    val navigator: AppNavigator,
    val analytics: AnaliticsHelper,
) : ScreenModel
