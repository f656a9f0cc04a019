// Compose UI's UriHandler under its minified name (`a` opens a link: UriHandler.openUri).
package Y0

typealias Z_2 = androidx.compose.ui.platform.UriHandler
