/*
 * Supplies the use cases to the Hilt singleton graph by calling their constructors with
 * dependencies that Hilt resolves. Most providers carry no scope, so each injection point gets a
 * new use case. Only the ELD connection is scoped as a singleton, so the reset and device-info use
 * cases share one connection. Some providers feed others: the force-stop use case takes a
 * stop-all-service use case, and the user-info update takes the force-stop one. Hilt therefore
 * builds that whole chain from the bottom up on every request.
 */
package com.dralator.app.di

import android.content.Context

import com.iosix.eldblelib.EldManager
import com.dralator.app.commons.DiagnosticUtil
import com.dralator.app.core.EldConnection
import com.dralator.app.custom.AutoOnDuty
import com.dralator.app.custom.CustomBleManager
import com.dralator.app.database.log.LogDatabase
import com.dralator.app.domain.usecase.CheckDrivingUseCase
import com.dralator.app.domain.usecase.DeviceInfoUseCase
import com.dralator.app.domain.usecase.ForceStopUseCase
import com.dralator.app.domain.usecase.GetAddressUseCase
import com.dralator.app.domain.usecase.GetDebugInfoUseCase
import com.dralator.app.domain.usecase.InsertExtraLogsUseCase
import com.dralator.app.domain.usecase.InsertPowerUseCase
import com.dralator.app.domain.usecase.IosixTruckInfoUseCase
import com.dralator.app.domain.usecase.LoggerUseCase
import com.dralator.app.domain.usecase.ResetEldUseCase
import com.dralator.app.domain.usecase.RestartBluetoothUseCase
import com.dralator.app.domain.usecase.StopAllServiceUseCase
import com.dralator.app.domain.usecase.UndefinedUseCase
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase
import com.dralator.app.domain.usecase.VirtualDashboardUseCase
import com.caltafen.domain.config.AppModel
import com.dralator.app.network.SysApiService
import com.dralator.app.pref.IPreference
import com.dralator.app.repository.SysRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UseCaseModule {
    /**
     * This is the base of the stop chain. The force-stop, extra-log insert and login view-model
     * requests each receive their own instance from this provider.
     */
    @Provides
    fun provideStopAllService(
        @ApplicationContext context: Context,
        sysApiService: SysApiService
    ): StopAllServiceUseCase {
        return StopAllServiceUseCase(context, sysApiService)
    }

    /**
     * Its StopAllServiceUseCase comes from provideStopAllService above, so every ForceStopUseCase
     * carries its own fresh stop-all instance.
     */
    @Provides
    fun provideForceStop(
        @ApplicationContext context: Context,
        stopAllServiceUseCase : StopAllServiceUseCase
    ): ForceStopUseCase {
        return ForceStopUseCase(context, stopAllServiceUseCase)
    }

    @Provides
    fun provideDebugInfo(iPreference: IPreference): GetDebugInfoUseCase {
        return GetDebugInfoUseCase(iPreference)
    }

    /**
     * CheckDrivingUseCase keeps its motion and timer state between calls on the AppModel and
     * AutoOnDuty passed here. That state is the last status, the in-progress flag, and the
     * five-minute and countdown timers.
     */
    @Provides
    fun checkDrivingProvides(
        @ApplicationContext context: Context,
        preferences: IPreference,
        appModel : AppModel,
        autoOnDuty: AutoOnDuty,
        sysRepository: SysRepository
    ): CheckDrivingUseCase {
        return CheckDrivingUseCase(context, preferences, appModel, autoOnDuty, sysRepository)
    }

    @Provides
    fun loggerProvides(preferences: IPreference, sysRepository: SysRepository): LoggerUseCase {
        return LoggerUseCase(preferences, sysRepository)
    }

    @Provides
    fun virtualDashboardProvides(sysRepository: SysRepository): VirtualDashboardUseCase {
        return VirtualDashboardUseCase(sysRepository)
    }

    @Provides
    fun undefinedUseCaseProvides(sysRepository: SysRepository): UndefinedUseCase {
        return UndefinedUseCase(sysRepository)
    }

    @Provides
    fun iosixTruckInfoProvides(sysRepository: SysRepository): IosixTruckInfoUseCase {
        return IosixTruckInfoUseCase(sysRepository)
    }

    @Singleton
    @Provides
    fun eldConnectionProvides(@ApplicationContext context: Context, manager: CustomBleManager, mEldManager: EldManager): EldConnection {
       return EldConnection(context, manager, mEldManager)
    }

    /**
     * Because of the singleton scope, this gets the same EldConnection that
     * provideDeviceInfoUseCase uses. It also receives the raw EldManager.
     */
    @Provides
    fun provideResetEld(@ApplicationContext context : Context,
        appModel : AppModel,
        eldConnection: EldConnection,
        mEldManager: EldManager
    ): ResetEldUseCase {
        return ResetEldUseCase(context, appModel, eldConnection, mEldManager)
    }

    @Provides
    fun providesRestartBt(@ApplicationContext context: Context) : RestartBluetoothUseCase {
        return RestartBluetoothUseCase(context)
    }

    /**
     * This depends on ForceStopUseCase, which in turn pulls in a new StopAllServiceUseCase.
     * Building one UpdateUserInfoUseCase therefore builds that whole chain.
     */
    @Provides
    fun provideUpdateUserInfo(
        iPreference: IPreference,
        forceStopUseCase: ForceStopUseCase,
        sysRepository: SysRepository
    ) : UpdateUserInfoUseCase {
        return UpdateUserInfoUseCase(iPreference, forceStopUseCase, sysRepository)
    }

    /**
     * The arguments are not passed in parameter order: the context goes last to the
     * InsertExtraLogsUseCase constructor.
     */
    @Provides
    fun provideInsertExtraLogs(
        @ApplicationContext context: Context,
        iPreference: IPreference,
        sysRepository: SysRepository,
        db: LogDatabase,
        stopAllServiceUseCase: StopAllServiceUseCase
    ) : InsertExtraLogsUseCase {
        return InsertExtraLogsUseCase(iPreference, sysRepository, db, stopAllServiceUseCase, context)
    }

    @Provides
    fun provideInsertPower(
        sysRepository: SysRepository,
        getAddressUseCase: GetAddressUseCase
    ) : InsertPowerUseCase {
        return InsertPowerUseCase(sysRepository, getAddressUseCase)
    }

    /**
     * This shares the singleton EldConnection with ResetEldUseCase, so both use cases hold the
     * same connection object.
     */
    @Provides
    fun provideDeviceInfoUseCase(
        @ApplicationContext context: Context,
        sysRepository: SysRepository,
        eldConnection: EldConnection,
        diagnosticUtil: DiagnosticUtil
    ) : DeviceInfoUseCase {
        return DeviceInfoUseCase(context, sysRepository, eldConnection, diagnosticUtil)
    }
}
