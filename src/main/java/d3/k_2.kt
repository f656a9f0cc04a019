// Hilt's ViewModelComponentBuilder (the builder of a view model's component) under its minified name.
package d3

typealias k_2 = dagger.hilt.android.internal.builders.ViewModelComponentBuilder
