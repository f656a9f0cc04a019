// Compose UI's window info (R8's WindowInfoImpl) under its minified name: the public WindowInfo (its focus state read through `c`).
package Y0

typealias D0_2 = androidx.compose.ui.platform.WindowInfo
