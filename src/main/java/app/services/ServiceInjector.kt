package app.services

import app.callbacks.AppComponent
import app.di.ServiceComponentImpl
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * What the app's component offers to services: the builder of their components.
 */
interface ServiceInjector : ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceComponentImpl.Builder(this as AppComponent)
}
