package com.dralator.app.di

import android.content.Context
import com.dralator.app.database.log.LogDatabase
import com.caltafen.domain.usecase.ForceStopUseCase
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
class SysRepoModule {
    /**
     * One SysRepository per app, so any state it holds is shared by AutoOnDuty,
     * PrivoNixViewModel and NotificationReceiverHandler. Arguments are passed by position and
     * must follow the constructor's parameter order.
     */
    @Provides
    @Singleton
    fun sysRepeProvides(@ApplicationContext context: Context,
                        preferences: IPreference,
                        appModel: AppModel,
                        sysApiService: SysApiService,
                        db: LogDatabase,
                        forceStopUseCase: ForceStopUseCase
    ): SysRepository = SysRepository(context, preferences, appModel, sysApiService, db, forceStopUseCase)
}
