/*
 * Builds one AutoOnDuty for the whole app from the application context, AppModel, SysRepository
 * and EldConnection, all resolved from the singleton graph. Arguments go by position, so their
 * order must match the AutoOnDuty constructor; every injection point receives the same instance.
 */
package com.dralator.app.di

import android.content.Context
import com.dralator.app.core.EldConnection
import com.dralator.app.custom.AutoOnDuty
import com.caltafen.domain.config.AppModel
import com.dralator.app.repository.SysRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AutoOnDutyModule {
    @Provides
    @Singleton
    fun autoOnDutyProvides(@ApplicationContext
                           context: Context,
                           appModel: AppModel,
                           sysRepository: SysRepository,
                           eldConnection: EldConnection
                          ) = AutoOnDuty(context, appModel, sysRepository, eldConnection)
}
