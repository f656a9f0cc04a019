// compose-foundation-layout's SizeKt under its minified name; sizes in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Each method wraps its raw float sizes in Dp and applies the matching size modifier to the given
 * modifier, returning the chained result. The Int overloads widen their whole-dp arguments to
 * Float and delegate.
 */
object c_2 {
    /** defaultMinSize(minWidth, minHeight); NaN leaves a side unspecified. */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /**
     * The fraction is passed through unchanged. For example, 0.5f asks for half of the largest
     * height the parent allows.
     */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /**
     * The same fraction applies to both width and height, so 1f fills the parent's allowed maximum
     * both ways.
     */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /**
     * The fraction scales the parent's maximum width, so 0.25f asks for a quarter of it.
     */
    @JvmStatic fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxWidth(). */
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /**
     * Dp(height) wraps the raw number, so 48f becomes 48.dp, and the node asks for exactly that
     * height.
     */
    @JvmStatic fun h(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /**
     * One value serves both sides, so the result is a square of that many dp.
     */
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /**
     * Width and height are set separately, so 40f and 20f ask for a 40 by 20 dp box.
     */
    @JvmStatic fun o(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); bits 1, 2, 4 and 8 of [defaults] leave that bound unspecified. */
    @JvmStatic fun q(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.sizeIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (defaults and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            if (defaults and 8 != 0) Dp.Unspecified else Dp(maxHeight)
        )

    /**
     * The given width is fixed in dp. The height is left to the other modifiers or the content.
     */
    @JvmStatic fun r(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    // size and sizeIn with whole-dp sizes (the zoom-scaled sizes of UiUtils.scaleIntForZoom).
    @JvmStatic fun n(modifier: Modifier, size: Int): Modifier = n(modifier, size.toFloat())

    /**
     * Only minWidth and maxWidth arrive as Int and are widened. The heights and defaults pass
     * through untouched, so defaults 8 still leaves maxHeight unspecified.
     */
    @JvmStatic fun q(modifier: Modifier, minWidth: Int, minHeight: Float, maxWidth: Int, maxHeight: Float, defaults: Int): Modifier =
        q(modifier, minWidth.toFloat(), minHeight, maxWidth.toFloat(), maxHeight, defaults)
}
