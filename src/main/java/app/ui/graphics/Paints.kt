// Compose's Paint factory and its style comparisons under readable names, for the emitted cursor draw in
// app/belrovan/signing/DvirScreenLambda (case 1); the Int codes are the values' ordinals (PaintingStyle Fill/Stroke,
// BlendMode Clear/Src/Dst/SrcOver, StrokeCap Butt/Round/Square, StrokeJoin Miter/Round/Bevel, FilterQuality None/Low/Medium/High).
package app.ui.graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

object Paints {
    val styles = listOf(PaintingStyle.Fill, PaintingStyle.Stroke)
    val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver)
    val strokeCaps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
    val strokeJoins = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)
    val filterQualities = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)

    @JvmStatic fun create(): Paint = Paint()
    @JvmStatic fun sameBlendMode(mode: BlendMode, code: Int): Boolean = mode == blendModes[code]
    @JvmStatic fun sameStrokeCap(cap: StrokeCap, code: Int): Boolean = cap == strokeCaps[code]
    @JvmStatic fun sameStrokeJoin(join: StrokeJoin, code: Int): Boolean = join == strokeJoins[code]
    @JvmStatic fun sameFilterQuality(quality: Int, code: Int): Boolean = quality == code
}
