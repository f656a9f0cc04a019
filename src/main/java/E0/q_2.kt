// Compose's Brush under its minified name.
@file:JvmName("q_2Kt")
package E0

import androidx.compose.ui.graphics.Brush

typealias q_2 = Brush
