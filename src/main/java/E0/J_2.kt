// Compose's Shape under a second minified name (the rectangle shape's type).
@file:JvmName("J_2Kt")
package E0

import androidx.compose.ui.graphics.Shape

typealias J_2 = Shape
