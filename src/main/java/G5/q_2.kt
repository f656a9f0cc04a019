// Hilt's DefaultViewModelFactories.ActivityEntryPoint as the activity component that EntryPoints.get hands back is cast (its
// getHiltInternalFactoryFactory, a: app/state/runtime/HiltCalls.kt), under its minified name.
package G5

typealias q_2 = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
