package app.signature.ui

import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.UploadSignatureUseCase
import com.caltafen.domain.usecase.api_calls.AcceptLogsUseCase
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetChangedLogListUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedUseCase
import com.caltafen.domain.usecase.api_calls.SignDatesUseCase

/**
 * The signature screen's model: signs days and accepts changed logs with the driver's signature.
 */
class SignatureViewModel(
    val preference: IPreference,
    val appNavigator: AppNavigator,
    val dataFlowsUseCase: DataFlowsUseCase,
    val signDatesUseCase: SignDatesUseCase,
    val getUnsignedUseCase: GetUnsignedUseCase,
    val getChangedLogListUseCase: GetChangedLogListUseCase,
    val uploadSignatureUseCase: UploadSignatureUseCase,
    val getFreshDailyUseCase: GetFreshDailyUseCase,
    val acceptLogsUseCase: AcceptLogsUseCase,
    val analytics: AnaliticsHelper,
) : ScreenModel
