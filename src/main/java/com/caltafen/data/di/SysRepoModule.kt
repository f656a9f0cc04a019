/*
 * Wires the network layer. One method builds the SysApiService from context, preferences, config
 * and the log use case. The other passes that service, the Room database and twelve further
 * dependencies into SysRepositoryImpl and returns it as the domain's SysRepository. The repository
 * receives the service instance given here, so that service's client, header interceptor and
 * timeouts govern the calls made through it.
 */
package com.caltafen.data.di

import android.content.Context
import com.caltafen.core.utils.EldConnection
import com.caltafen.data.repository.LogEntryRepositoryImpl
import com.caltafen.data.repository.SysRepositoryImpl
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.remote.SysApiService
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.LogUseCase

/**
 * The server API client and the repository over it.
 */
class SysRepoModule {
    /**
     * The LogUseCase given here is the one the service's interceptor writes each request URL to.
     */
    fun sysApiServiceProvides(
        context: Context,
        preferences: IPreference,
        appConfig: AppConfig,
        logUseCase: LogUseCase,
    ): SysApiService = SysApiService(context, preferences, appConfig, logUseCase)

    /**
     * The fourteen arguments go to SysRepositoryImpl by position, in this method's parameter
     * order; the concrete LogEntryRepositoryImpl is passed, not an interface.
     */
    fun sysRepeProvides(
        context: Context,
        preferences: IPreference,
        appModel: AppModel,
        sysApiService: SysApiService,
        db: LogDatabase,
        forceStopUseCase: ForceStopUseCase,
        dateHelper: DateHelper,
        config: AppConfig,
        analiticsHelper: AnaliticsHelper,
        logEntryRepositoryImpl: LogEntryRepositoryImpl,
        getDebugInfoUseCase: DebugInfoUseCase,
        getAddressUseCase: GetAddressUseCase,
        logUseCase: LogUseCase,
        eldConnection: EldConnection,
    ): SysRepository = SysRepositoryImpl(
        context, preferences, appModel, sysApiService, db, forceStopUseCase, dateHelper, config,
        analiticsHelper, logEntryRepositoryImpl, getDebugInfoUseCase, getAddressUseCase, logUseCase,
        eldConnection,
    )
}
