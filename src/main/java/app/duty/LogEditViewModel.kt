package app.duty

import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.UpdateLogsUseCase

/**
 * The log edit screen's model: a day's logs and their update.
 */
class LogEditViewModel(
    val appNavigator: AppNavigator,
    val preference: IPreference,
    val dateHelper: DateHelper,
    val getDailyLogsUseCase: GetDailyLogsUseCase,
    val getFreshDailyUseCase: GetFreshDailyUseCase,
    val updateLogsUseCase: UpdateLogsUseCase,
    val analytics: AnaliticsHelper,
    val dataFlowsUseCase: DataFlowsUseCase,
) : ScreenModel
