// Compose's CompositionLocalMap under its minified name (what Composer.l() gives, set on a layout node).
package k0

typealias m0_2 = androidx.compose.runtime.CompositionLocalMap
