// Compose UI's ViewConfiguration under its minified name.
package Y0

typealias S0_2 = androidx.compose.ui.platform.ViewConfiguration
