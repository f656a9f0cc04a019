/*
 * Assembles the single NotificationReceiverHandler from thirteen dependencies: preferences, the
 * repository, the ELD manager and connection, AppModel, five action use cases, the diagnostic
 * helper, the log database and the device-info use case. The handler is a singleton, so it keeps
 * these references for the whole process; an unscoped dependency such as DiagnosticUtil is created
 * once for it and never replaced. Arguments are passed by position and must follow the handler
 * constructor's parameter order, so adding a dependency means adding it both to the provider
 * signature and to the call.
 */
package com.dralator.app.di

import com.iosix.eldblelib.EldManager
import com.dralator.app.commons.DiagnosticUtil
import com.dralator.app.core.EldConnection
import com.dralator.app.database.log.LogDatabase
import com.dralator.app.domain.usecase.DeviceInfoUseCase
import com.dralator.app.domain.usecase.ForceStopUseCase
import com.dralator.app.domain.usecase.ResetEldUseCase
import com.dralator.app.domain.usecase.RestartBluetoothUseCase
import com.dralator.app.domain.usecase.StopAllServiceUseCase
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase
import com.caltafen.domain.config.AppModel
import com.dralator.app.network.NotificationReceiverHandler
import com.dralator.app.pref.IPreference
import com.dralator.app.repository.SysRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NotificationModule {
    @Provides
    @Singleton
    fun notificationProvides(
        preferences: IPreference,
        sysRepository: SysRepository,
        mEldManager: EldManager,
        appModel: AppModel,
        eldConnection: EldConnection,
        stopAllServiceUseCase: StopAllServiceUseCase,
        forceStopUseCase: ForceStopUseCase,
        resetEldUseCase: ResetEldUseCase,
        restartBluetoothUseCase: RestartBluetoothUseCase,
        updateUserInfoUseCase: UpdateUserInfoUseCase,
        diagnosticUtil: DiagnosticUtil,
        db: LogDatabase,
        deviceInfoUseCase: DeviceInfoUseCase
    ) = NotificationReceiverHandler(
        preferences,
        sysRepository,
        mEldManager,
        appModel,
        eldConnection,
        stopAllServiceUseCase,
        forceStopUseCase,
        resetEldUseCase,
        restartBluetoothUseCase,
        updateUserInfoUseCase,
        diagnosticUtil,
        db,
        deviceInfoUseCase
    )
}
