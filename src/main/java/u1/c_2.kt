// Compose's Density under its minified name.
@file:JvmName("c_2Kt")
package u1

import androidx.compose.ui.unit.Density

typealias c_2 = Density
