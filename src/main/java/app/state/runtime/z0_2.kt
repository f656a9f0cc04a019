// Compose's Recomposer under its minified name.
package app.state.runtime

typealias z0_2 = androidx.compose.runtime.Recomposer
