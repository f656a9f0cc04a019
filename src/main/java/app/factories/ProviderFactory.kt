package app.factories

import app.callbacks.AppComponent
import app.callbacks.DependencyFactory
import app.providers.LazyProvider
import dagger.internal.DoubleCheck

/**
 * Makes the component's provider for a dependency id: built by DependencyFactory on first use,
 * then shared for the life of the component.
 */
object ProviderFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> create(component: AppComponent, id: Int): javax.inject.Provider<T> =
        DoubleCheck.provider<Any>(DependencyFactory(component, id)) as javax.inject.Provider<T>
}
