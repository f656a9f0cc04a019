// Hilt's HiltViewModelFactory (the activity's view-model factory: @HiltViewModel classes from the view-model component, others
// from the delegate factory) under its minified name.
package I6

typealias f_2 = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
