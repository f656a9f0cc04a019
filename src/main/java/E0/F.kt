// Compose's Outline.Rectangle under its minified name.
@file:JvmName("FKt")
package E0

import androidx.compose.ui.graphics.Outline

typealias F = Outline.Rectangle
