// Compose UI's LayoutCoordinates under its minified name.
package X0

typealias k0_2 = androidx.compose.ui.layout.LayoutCoordinates
