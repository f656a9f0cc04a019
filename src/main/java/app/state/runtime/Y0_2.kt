// Compose's ProvidableCompositionLocal under its minified name (a local the emitted code reads with Composer.j).
package app.state.runtime

typealias Y0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
