// Compose's Outline.Rounded under its minified name.
@file:JvmName("G_2Kt")
package E0

import androidx.compose.ui.graphics.Outline

typealias G_2 = Outline.Rounded
