// Compose UI's WindowInfo under its minified name.
package Y0

typealias U0_2 = androidx.compose.ui.platform.WindowInfo
