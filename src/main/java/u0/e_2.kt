// Compose's SaveableStateRegistry under its minified name.
package u0

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
