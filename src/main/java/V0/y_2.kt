// Compose's LayoutCoordinates under its minified name.
@file:JvmName("y_2Kt")
package V0

import androidx.compose.ui.layout.LayoutCoordinates

typealias y_2 = LayoutCoordinates
