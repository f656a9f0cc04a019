package com.dralator.app.ui.messages

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SingletonHolder
import com.dralator.app.App
import com.dralator.app.ui.olderViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base Hilt would generate for AlertActivity (there is no Hilt transform in this build): its
 * component is the app's component seen from this activity (SingletonHolder), which injects its
 * fields before onCreate; its view models come from the same component.
 */
abstract class Hilt_AlertActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private var injected = false

    private val component by lazy { SingletonHolder((application as App).component, this) }

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = component

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as AlertActivity_GeneratedInjector).injectAlertActivity(this as AlertActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = olderViewModelFactory(this)
}
