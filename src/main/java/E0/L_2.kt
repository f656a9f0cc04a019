// Compose's GraphicsLayerScope under its minified name (its setters i, scaleY, and n, transformOrigin, are in app/state/runtime/DispatchCalls.kt).
@file:JvmName("L_2Kt")
package E0

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias L_2 = GraphicsLayerScope
