// Compose's BlendModeColorFilter under a readable name: a filter of a packed colour and BlendMode's number (E0.n_2).
@file:JvmName("TintColorFilterKt")
package app.graphics

import androidx.compose.ui.graphics.BlendModeColorFilter

fun TintColorFilter(color: Long, blendMode: Int): BlendModeColorFilter = E0.n_2(color, blendMode)
