// Hilt's GeneratedComponent under its minified name.
package L6

typealias a_2 = dagger.hilt.internal.GeneratedComponent
