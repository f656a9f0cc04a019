package app.devices

import bleScan.BleScanManager
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.api_calls.GetLastDevicesUseCase

/**
 * The ELD device list's model (ScreenContent(1)): the scan and the devices used before.
 */
class DriverLoginViewModel(
    val bleScanManager: BleScanManager,
    val preference: IPreference,
    val analytics: AnaliticsHelper,
    val getLastDevicesUseCase: GetLastDevicesUseCase,
    val logUseCase: LogUseCase,
) : ScreenModel
