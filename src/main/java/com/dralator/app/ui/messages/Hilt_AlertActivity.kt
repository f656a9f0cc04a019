package com.dralator.app.ui.messages

import android.media.MediaPlayer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.caltafen.domain.config.AppModel
import com.dralator.app.App
import com.dralator.app.di.PrefModule
import com.dralator.app.di.PrefModule_PreferencesProvidesFactory
import com.dralator.app.di.RoomModule
import com.dralator.app.di.RoomModule_LogDatabaseProvidesFactory
import com.dralator.app.di.SysRepoModule
import com.dralator.app.di.SysRepoModule_SysRepeProvidesFactory
import com.dralator.app.network.SysApiService
import com.dralator.app.ui.messages.viewModel.ChatViewModel

/**
 * The base Hilt would generate for AlertActivity (there is no Hilt transform in this build): its
 * preferences (the legacy layer's) and the app's one media player are set before onCreate
 * (AlertActivity_MembersInjector); its chat model sends through the legacy repository.
 */
abstract class Hilt_AlertActivity : AppCompatActivity() {
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            val component = (application as App).component
            AlertActivity_MembersInjector.create(
                { PrefModule_PreferencesProvidesFactory.preferencesProvides(PrefModule(), this) },
                { component.provider14.get() as MediaPlayer },
            ).injectMembers(this as AlertActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                val activity = this@Hilt_AlertActivity as AlertActivity
                val component = (application as App).component
                val preferences = activity.preferences
                ChatViewModel(
                    SysRepoModule_SysRepeProvidesFactory.sysRepeProvides(SysRepoModule(), activity, preferences,
                        component.appModelProvider.get() as AppModel, SysApiService(preferences),
                        RoomModule_LogDatabaseProvidesFactory.logDatabaseProvides(RoomModule(), activity), component.userInfoHelper()),
                    preferences,
                )
            }
        }
}
