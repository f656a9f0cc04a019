package com.dralator.app

import androidx.lifecycle.ViewModelProvider
import app.callbacks.SingletonHolder
import app.eld.service.TrackerBinder
import com.dralator.app.eld.BleProfileServiceReadyActivity
import com.dralator.app.ui.olderViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base Hilt would generate for MainActivity (there is no Hilt transform in this build): its
 * component is the app's component seen from this activity (SingletonHolder), which injects its
 * fields before onCreate and builds its screen models; its view models come from the same
 * component (ComponentProvider).
 */
abstract class Hilt_MainActivity : BleProfileServiceReadyActivity<TrackerBinder>(), GeneratedComponentManager<Any> {
    @JvmField
    var injected = false

    private val component by lazy { SingletonHolder((application as App).component, this) }

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = component

    fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity)
        }
    }

    /** Its own models and those of the older screens it hosts (olderViewModelFactory). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = olderViewModelFactory(this)
}
