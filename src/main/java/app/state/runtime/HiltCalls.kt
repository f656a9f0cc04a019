// The minified members that app/ui/UiUtils.kt's createViewModel (Hilt's DefaultViewModelFactories.getActivityFactory, inlined)
// calls on Hilt's entry point and InternalFactoryFactory, mapped to Hilt's API (the factory's fields are private, read through
// reflection).
package app.state.runtime

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.lang.reflect.Field

/** ActivityEntryPoint.getHiltInternalFactoryFactory. */
fun DefaultViewModelFactories.ActivityEntryPoint.a(): DefaultViewModelFactories.InternalFactoryFactory = hiltInternalFactoryFactory

private fun factoryField(name: String): Field =
    DefaultViewModelFactories.InternalFactoryFactory::class.java.getDeclaredField(name).apply { isAccessible = true }

/** InternalFactoryFactory's keySet, the activity's @HiltViewModel classes. */
@Suppress("UNCHECKED_CAST")
val DefaultViewModelFactories.InternalFactoryFactory.m: Map<Class<*>, Boolean>
    get() = factoryField("keySet").get(this) as Map<Class<*>, Boolean>

/** InternalFactoryFactory's viewModelComponentBuilder. */
val DefaultViewModelFactories.InternalFactoryFactory.n: ViewModelComponentBuilder
    get() = factoryField("viewModelComponentBuilder").get(this) as ViewModelComponentBuilder
