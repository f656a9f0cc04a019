// Compose UI's AccessibilityManager under its minified name.
package Y0

typealias f_2 = androidx.compose.ui.platform.AccessibilityManager
