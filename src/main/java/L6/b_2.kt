// Hilt's GeneratedComponentManager under its minified name.
package L6

typealias b_2 = dagger.hilt.internal.GeneratedComponentManager<*>
