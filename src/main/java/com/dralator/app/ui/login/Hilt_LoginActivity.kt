package com.dralator.app.ui.login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.callbacks.ActivityHolder
import app.callbacks.AppComponent
import app.callbacks.ComponentProvider
import com.dralator.app.App

/**
 * The base Hilt would generate for LoginActivity (there is no Hilt transform in this build). It
 * injects the activity's fields and builds its view model from the app's component, as the
 * program's hand-wired DI does (ComponentInjector, ComponentProvider).
 */
abstract class Hilt_LoginActivity : AppCompatActivity() {
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            (this as LoginActivity).analiticsHelper = AppComponent.analyticsHelper((application as App).component)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                val component = (application as App).component
                ComponentProvider(component, ActivityHolder(component), 2, 1).get() as LoginLogoutViewModel
            }
        }
}
