// Compose's SaveableStateHolder under its minified name.
package u0

typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
