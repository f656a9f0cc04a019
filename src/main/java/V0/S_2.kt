// The argument the tooltip's anchor-bounds lambda receives (unused by it), under its minified name: stands in for the library's internal type.
@file:JvmName("S_2Kt")
package V0

import androidx.compose.ui.layout.LayoutCoordinates

typealias S_2 = LayoutCoordinates
