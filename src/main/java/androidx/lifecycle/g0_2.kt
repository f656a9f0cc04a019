// AndroidX's ViewModelProvider.Factory under its minified name: the one first-commit use (app/ui/UiUtils.kt's createViewModel,
// which names it savedStateHandle) hands it to Hilt's HiltViewModelFactory as the delegate factory.
package androidx.lifecycle

typealias g0_2 = ViewModelProvider.Factory
