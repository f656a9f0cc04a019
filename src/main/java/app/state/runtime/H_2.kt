// Compose's DisposableEffectScope (the receiver of a DisposableEffect block) under its minified name.
package app.state.runtime

typealias H_2 = androidx.compose.runtime.DisposableEffectScope
