// Compose's GraphicsContext (LocalGraphicsContext's value) under its minified name.
@file:JvmName("y_2Kt")
package E0

import androidx.compose.ui.graphics.GraphicsContext

typealias y_2 = GraphicsContext
