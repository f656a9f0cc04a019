package app.certify

import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedTodayUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedUseCase

/**
 * The certify screen's model (CertifyScreen): today's and the unsigned days' certification.
 */
class CertifyScreenModel(
    val appNavigator: AppNavigator,
    val preference: IPreference,
    val getUnsignedTodayUseCase: GetUnsignedTodayUseCase,
    val dataFlowsUseCase: DataFlowsUseCase,
    val analytics: AnaliticsHelper,
    val getUnsignedUseCase: GetUnsignedUseCase,
) : ScreenModel
