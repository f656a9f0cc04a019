// Hilt's DefaultViewModelFactories.ActivityEntryPoint (the activity component's entry point to its view-model factory) under its minified name.
package I6

typealias a_2 = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
