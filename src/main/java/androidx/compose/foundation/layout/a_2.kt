// compose-foundation-layout's PaddingKt, OffsetKt and AspectRatioKt under their merged minified name; sizes in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

object a_2 {
    /** PaddingValues(horizontal, vertical). */
    @JvmStatic fun a(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))

    /** aspectRatio(1f) around [modifier]: a square, whatever the sizes inside it ask (the network check's gauge has fillMaxSize inside). */
    @JvmStatic fun d(modifier: Modifier): Modifier = Modifier.aspectRatio(1f).then(modifier)

    /** PaddingValues.calculateEndPadding, in dp. */
    @JvmStatic fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    /** PaddingValues.calculateStartPadding, in dp. */
    @JvmStatic fun f(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

    /** offset { offset }: [offset] gives the IntOffset for the density. */
    @JvmStatic fun i(modifier: Modifier, offset: Function1<Any?, Any?>): Modifier = modifier.offset { offset(this) as IntOffset }

    /** offset(x, y). */
    @JvmStatic fun j(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    /** padding(paddingValues). */
    @JvmStatic fun k(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all). */
    @JvmStatic fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(all), the size written as a whole number (CertifyBarContent's 16). */
    @JvmStatic fun l(modifier: Modifier, all: Int): Modifier = modifier.padding(Dp(all.toFloat()))

    /** padding(horizontal, vertical). */
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical); bit 1 of [defaults] set leaves horizontal 0, bit 2 vertical. */
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) Dp(0f) else Dp(horizontal), if (defaults and 2 != 0) Dp(0f) else Dp(vertical))

    /** padding(start, top, end, bottom). */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(start, top, end, bottom); bit 8 of [defaults] leaves bottom 0 (given no value). */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(0f))

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of [defaults] leave start, top, end and bottom 0. */
    @JvmStatic fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) Dp(0f) else Dp(start),
            if (defaults and 2 != 0) Dp(0f) else Dp(top),
            if (defaults and 4 != 0) Dp(0f) else Dp(end),
            if (defaults and 8 != 0) Dp(0f) else Dp(bottom)
        )
}
