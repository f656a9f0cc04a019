// Compose's Density(density, fontScale) (DensityImpl) under its minified name.
@file:JvmName("d_2Kt")
package u1

import androidx.compose.ui.unit.Density

fun d_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
