// compose-ui's ImageVector under its minified name.
package L0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
