// Compose's insets as padding values (InsetsPaddingValues) under its minified name: the type and WindowInsets.asPaddingValues(density).
@file:JvmName("a0_2Kt")
package I

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density

typealias a0_2 = PaddingValues

fun a0_2(insets: WindowInsets, density: Density): PaddingValues = insets.asPaddingValues(density)
