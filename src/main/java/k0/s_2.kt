// Compose's Composer under its minified name (the parameter every compiler-emitted body takes).
package k0

typealias s_2 = androidx.compose.runtime.Composer
