// androidx.lifecycle's ViewModelLazy (the `by viewModels()` delegate) under the name compiled code in the tree gives it.
package app.inject

typealias ViewModelDelegate = androidx.lifecycle.ViewModelLazy<*>
