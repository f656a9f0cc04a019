package com.dralator.app.di

import com.caltafen.domain.config.AppModel
import com.dralator.app.pref.IPreference
import com.dralator.app.repository.SysRepository
import com.dralator.app.ui.logbook.change_duty.PrivoNixViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PrivoNixModule {
    /**
     * As a singleton, every injection point shares one PrivoNixViewModel and its state for the
     * app's lifetime, not one per screen.
     */
    @Provides
    @Singleton
    fun providePrivoNixViewModel(
        sysRepository: SysRepository,
        appModel: AppModel,
        preference: IPreference
    ): PrivoNixViewModel {
        return PrivoNixViewModel(sysRepository, appModel, preference)
    }
}
