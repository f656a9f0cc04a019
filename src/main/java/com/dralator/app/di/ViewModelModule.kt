/*
 * Builds the login/logout, chat and Commax view models as plain providers in the singleton
 * component. It wires them to the repository, the preferences and the use cases from
 * UseCaseModule. None of the providers carries a scope. Every injection therefore creates a new
 * view model, along with new unscoped use cases such as UpdateUserInfoUseCase and its stop chain.
 */
package com.dralator.app.di

import com.dralator.app.database.log.LogDatabase
import com.dralator.app.domain.usecase.DeviceInfoUseCase
import com.dralator.app.domain.usecase.InsertExtraLogsUseCase
import com.dralator.app.domain.usecase.StopAllServiceUseCase
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase
import com.caltafen.domain.config.AppModel
import com.dralator.app.network.CommaxViewModel
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.PreferenceIml
import com.dralator.app.repository.SysRepository
import com.dralator.app.ui.login.LoginLogoutViewModel
import com.dralator.app.ui.messages.viewModel.ChatViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ViewModelModule {

    /**
     * This asks for the concrete PreferenceIml rather than IPreference, so Hilt needs a binding
     * for that class itself. It is passed third, between appModel and the update use case, rather
     * than in parameter order.
     */
    @Provides
    fun provideCommaxViewModel(
        sysRepository: SysRepository,
        appModel: AppModel,
        updateUserInfoUseCase: UpdateUserInfoUseCase,
        insertExtraLogsUseCase: InsertExtraLogsUseCase,
        preferenceIml: PreferenceIml,
        db: LogDatabase,
        deviceInfoUseCase: DeviceInfoUseCase
    ): CommaxViewModel {
        return CommaxViewModel(
            sysRepository,
            appModel,
            preferenceIml,
            updateUserInfoUseCase,
            insertExtraLogsUseCase,
            db,
            deviceInfoUseCase
        )
    }

    @Provides
    fun provideChatViewModel(
        sysRepository: SysRepository,
        preference: IPreference
    ): ChatViewModel {
        return ChatViewModel(sysRepository, preference)
    }

    /**
     * This receives its own StopAllServiceUseCase as well as the one nested in
     * UpdateUserInfoUseCase's force-stop chain, because each unscoped request yields a separate
     * instance.
     */
    @Provides
    fun provideLoginViewModel(
        sysRepository: SysRepository,
        updateUserInfoUseCase: UpdateUserInfoUseCase,
        insertExtraLogsUseCase: InsertExtraLogsUseCase,
        stopAllServiceUseCase: StopAllServiceUseCase
    ): LoginLogoutViewModel {
        return LoginLogoutViewModel(
            sysRepository,
            updateUserInfoUseCase,
            insertExtraLogsUseCase,
            stopAllServiceUseCase
        )
    }
}
