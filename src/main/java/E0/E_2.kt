// Compose's Outline.Generic under its minified name.
@file:JvmName("E_2Kt")
package E0

import androidx.compose.ui.graphics.Outline

typealias E_2 = Outline.Generic
