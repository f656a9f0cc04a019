// Compose's BlendModeColorFilter under its minified name: the type and BlendModeColorFilter(color, blendMode) from a packed colour and BlendMode's number (5 SrcIn).
@file:JvmName("n_2Kt")
package E0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

typealias n_2 = BlendModeColorFilter

/** The same with a Color (the theme's colours are Colors). */
fun n_2(color: Color, blendMode: Int): BlendModeColorFilter = n_2(color.value.toLong(), blendMode)

fun n_2(color: Long, blendMode: Int): BlendModeColorFilter = BlendModeColorFilter(
    Color(color.toULong()),
    listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
        BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
        BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
        BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue,
        BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity
    )[blendMode]
)
