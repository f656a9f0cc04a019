/*
 * Holds what the diagnostics screen reads: the navigator, preferences, the ELD connection and
 * manager, diagnostic utilities and several use cases. It also holds a showDialog flag that
 * DiagnosticScreen watches to draw an extra dialog. As a Voyager ScreenModel, it is obtained from
 * the Hilt map and kept in the screen-model store by DiagnosticScreen.
 */
package app.diagnostics

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import kotlinx.coroutines.Job
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.DiagnosticUtil
import com.caltafen.domain.usecase.GetProtruxPasswordUseCase
import com.caltafen.domain.usecase.api_calls.AdverseDrivingUseCase
import com.caltafen.domain.usecase.api_calls.ShortHaulUseCase
import com.iosix.eldblelib.EldManager
import app.navigation.AppNavigator

class DiagnosticViewModel constructor(
    val appNavigator: AppNavigator,
    val preferences: IPreference,
    val eldConnection: EldConnection,
    val diagnosticUtil: DiagnosticUtil, val eldManager: EldManager,
    val shortHaulUseCase: ShortHaulUseCase,
    val adverseDrivingUseCase: AdverseDrivingUseCase,
    val analiticsHelper: AnaliticsHelper, gppuc: GetProtruxPasswordUseCase
) : ScreenModel {
    var job: Job? = null
    val showDialog = mutableStateOf(false)
    override fun onDispose() {

    }
}
