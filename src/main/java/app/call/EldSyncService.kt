package app.call

import app.usecases.EldConnector
import app.usecases.SysApiHelper
import app.usecases.UserInfoHelper
import com.caltafen.core.utils.EldConnection
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DbUploadUseCase
import com.caltafen.domain.usecase.DeviceInfoUseCase
import com.caltafen.domain.usecase.DiagnosticUtil
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.PrefUploadUseCase
import com.caltafen.domain.usecase.ResetEldUseCase
import com.caltafen.domain.usecase.RestartBluetoothUseCase
import com.caltafen.domain.usecase.UpdateUserInfoUseCase
import com.iosix.eldblelib.EldManager

/**
 * What the server's commands to the ELD and the app act on (reset or disconnect the ELD, restart
 * Bluetooth, refresh the user's settings, upload the database or preferences, device info): the
 * app's component holds it as one dependency (id 18).
 */
class EldSyncService(
    val preference: IPreference,
    val sysRepository: SysRepository,
    val eldManager: EldManager,
    val appModel: AppModel,
    val eldConnection: EldConnection,
    val sysApiHelper: SysApiHelper,
    val userInfoHelper: UserInfoHelper,
    val resetEldUseCase: ResetEldUseCase,
    val restartBluetoothUseCase: RestartBluetoothUseCase,
    val updateUserInfoUseCase: UpdateUserInfoUseCase,
    val diagnosticUtil: DiagnosticUtil,
    val logDatabase: LogDatabase,
    val deviceInfoUseCase: DeviceInfoUseCase,
    val eldConnector: EldConnector,
    val callManager: CallManager,
    val logUseCase: LogUseCase,
    val dbUploadUseCase: DbUploadUseCase,
    val prefUploadUseCase: PrefUploadUseCase,
)
