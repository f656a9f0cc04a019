package com.dralator.app.ui.inspection

import androidx.lifecycle.ViewModelProvider
import app.callbacks.SingletonHolder
import com.dralator.app.App
import androidx.appcompat.app.AppCompatActivity
import com.dralator.app.ui.olderViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base Hilt would generate for InspectionActivity (there is no Hilt transform in this build): its
 * component is the app's component seen from this activity (SingletonHolder), which injects its
 * fields before onCreate; its view models come from the same component.
 */
abstract class Hilt_InspectionActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private var injected = false

    private val component by lazy { SingletonHolder((application as App).component, this) }

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = component

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as InspectionActivity_GeneratedInjector).injectInspectionActivity(this as InspectionActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = olderViewModelFactory(this)
}
