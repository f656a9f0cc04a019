package app.devices

import androidx.compose.runtime.mutableStateOf
import bleScan.BleScanManager
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.DataState
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.api_calls.GetLastDevicesUseCase
import kotlinx.coroutines.launch

/**
 * The ELD device list's model (ScreenContent(1)): the scan and the devices used before.
 */
class DriverLoginViewModel(
    val bleScanManager: BleScanManager,
    val preference: IPreference,
    val analytics: AnaliticsHelper,
    val getLastDevicesUseCase: GetLastDevicesUseCase,
    val logUseCase: LogUseCase,
) : ScreenModel {
    /** The scan under the name the list and its buttons read it by. */
    val scanManager get() = bleScanManager

    /** Scan presses counted toward the connect-issue help (ScanButtonAction). */
    var scanPressCount = 0

    val showConnectIssueDialog = mutableStateOf(false)

    init {
        // The driver's last devices: the scan lists them under "Last connected".
        screenModelScope.launch {
            val last = getLastDevicesUseCase()
            if (last is DataState.Success) bleScanManager.lastAddresses = last.data.map { it.address }.toSet()
        }
    }
}

/** The same model under the name the device dialog takes it by. */
typealias DevicesScreenModel = DriverLoginViewModel
