// Compose's Canvas under its minified name.
@file:JvmName("g_2Kt")
package E0

import androidx.compose.ui.graphics.Canvas

typealias g_2 = Canvas
