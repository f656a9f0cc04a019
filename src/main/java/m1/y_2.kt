package m1

import androidx.compose.ui.text.font.FontWeight

/**
 * Compose's FontWeight under its minified name: the companion's weights as static fields (j..r are
 * W100..W900, s..A are Thin..Black), and the constructor.
 */
object y_2 {
    @JvmField val j = FontWeight.W100
    @JvmField val k = FontWeight.W200
    @JvmField val l = FontWeight.W300
    @JvmField val m = FontWeight.W400
    @JvmField val n = FontWeight.W500
    @JvmField val o = FontWeight.W600
    @JvmField val p = FontWeight.W700
    @JvmField val q = FontWeight.W800
    @JvmField val r = FontWeight.W900
    @JvmField val s = FontWeight.Thin
    @JvmField val t = FontWeight.ExtraLight
    @JvmField val u = FontWeight.Light
    @JvmField val v = FontWeight.Normal
    @JvmField val w = FontWeight.Medium
    @JvmField val x = FontWeight.SemiBold
    @JvmField val y = FontWeight.Bold
    @JvmField val z = FontWeight.ExtraBold
    @JvmField val A = FontWeight.Black

    operator fun invoke(weight: Int): FontWeight = FontWeight(weight)
}
