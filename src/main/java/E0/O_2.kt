// Compose's Shape under its minified name.
@file:JvmName("O_2Kt")
package E0

import androidx.compose.ui.graphics.Shape

typealias O_2 = Shape
