/*
 * Builds a text layout for a given font size and returns d() of the packed result. invoke builds a
 * style scaled by fontScale, then a layout input from the fixed fields and the boxScope's
 * constraints. It either reuses a layout cached in textMeasurer or computes one from intrinsics
 * and stores it. Both paths put ceil of d in the high 32 bits and ceil of e in the low 32 bits
 * before calling u1.b_2.d.
 */
package app.ui.compose2
import app.state.runtime.*

import kotlin.math.ceil
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextLayoutContent(
    @JvmField val boxScope: I.v_2,
    @JvmField val text: i1.g_2,
    @JvmField val textStyle: app.codec.O_2,
    @JvmField val fontScale: Float,
    @JvmField val maxLines: Int,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val softWrap: Boolean,
    @JvmField val density: Density,
    @JvmField val fontFamilyResolver: m1.m,
    @JvmField val textMeasurer: app.codec.M_2
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // p1 must be a u1.o_2. Its field a feeds the style, and through the layout input it also
        // feeds the cache key.
        val fontSize = (p1 as u1.o_2).a
        f8.f_2.e(fontSize)
        // f8.f_2.u combines u1.o_2.d(fontSize) times fontScale with fontSize masked by
        // 0xff00000000. With fontScale = 1, the scaled part equals u1.o_2.d(fontSize).
        val scaledStyle = app.codec.O_2.a(
            textStyle, 0L, fontSize, null, null, null, null, 0L, null, 0,
            f8.f_2.u(u1.o_2.d(fontSize) * fontScale, 0xff00000000L and fontSize), null, null, 16646141
        )
        val placeholders = g7.z_2.m
        val constraints = boxScope.b
        val layoutInput = app.codec.J_2(
            text,
            scaledStyle,
            placeholders,
            maxLines,
            softWrap,
            1,
            density,
            layoutDirection,
            fontFamilyResolver,
            constraints
        )

        // Reuse a cached layout for the same input unless its fonts went stale
        var cachedLayout: app.codec.K_2? = null
        val cache = textMeasurer.a
        if (cache != null) {
            val key = i1.j_2(layoutInput)
            @Suppress("UNCHECKED_CAST")
            val lruCache = cache.n as x.t<i1.j_2, app.codec.K_2>?
            val candidate: app.codec.K_2? = if (lruCache != null) {
                lruCache.get(key) as app.codec.K_2?
            } else if (cache.o as i1.j_2? == key) {
                cache.p as app.codec.K_2?
            } else {
                null
            }
            if (candidate != null && !candidate.b.a.a()) {
                cachedLayout = candidate
            }
        }

        val scaledWidth: app.codec.K_2
        if (cachedLayout != null) {
            val multiParagraph = cachedLayout.b
            // A hit keeps the stored layout but rebuilds the result with the current layoutInput.
            // For d = 120.3 and e = 40.1 the packed value holds 121 in the high and 41 in the low
            // 32 bits.
            val width = ceil(multiParagraph.d).toInt()
            val size = u1.b_2.d(
                constraints,
                (ceil(multiParagraph.e).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32)
            )
            scaledWidth = app.codec.K_2(layoutInput, multiParagraph, size)
        } else {
            val resolvedStyle = app.codec.E_2.h(scaledStyle, layoutDirection)
            val intrinsics = G2.b_2(text, resolvedStyle, placeholders, density, fontFamilyResolver)
            val minWidth = Constraints.j(constraints)
            // When that condition holds or Constraints.d(constraints) is false, the width is unbounded:
            // Int.MAX_VALUE.
            val maxWidth = if (!softWrap && !g7.J_2.i(1, 2) && !g7.J_2.i(1, 4) && !g7.J_2.i(1, 5) ||
                !Constraints.d(constraints)
            ) {
                Int.MAX_VALUE
            } else {
                Constraints.h(constraints)
            }
            // Lines are forced to 1 only when softWrap is false and one of the g7.J_2.i tests
            // holds. Otherwise maxLines is used, so maxLines = 3 with softWrap true stays 3.
            val lines = if (!softWrap && (g7.J_2.i(1, 2) || g7.J_2.i(1, 4) || g7.J_2.i(1, 5))) 1 else maxLines
            val width = if (minWidth != maxWidth) {
                g8.f_2.e(ceil(intrinsics.f()).toInt(), minWidth, maxWidth)
            } else {
                maxWidth
            }
            val multiParagraph = i1.o_2(intrinsics, g7.c_2.o(0, width, 0, Constraints.g(constraints)), lines, 1)
            scaledWidth = app.codec.K_2(
                layoutInput,
                multiParagraph,
                u1.b_2.d(
                    constraints,
                    (ceil(multiParagraph.d).toInt().toLong() shl 32) or
                        (ceil(multiParagraph.e).toInt().toLong() and 0xffffffffL)
                )
            )
            // On a miss, the result is stored under a new key. Without the x.t store, the single
            // o/p slot is overwritten, so only the latest input is kept.
            if (cache != null) {
                @Suppress("UNCHECKED_CAST")
                val lruCache = cache.n as x.t<i1.j_2, app.codec.K_2>?
                if (lruCache != null) {
                    lruCache.put(i1.j_2(layoutInput), scaledWidth)
                } else {
                    cache.o = i1.j_2(layoutInput)
                    cache.p = scaledWidth
                }
            }
        }

        return scaledWidth.d()
    }
}
