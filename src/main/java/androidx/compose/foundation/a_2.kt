// compose-foundation's BackgroundKt and ClickableKt under their merged minified name; colours as packed Color values.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(color, shape). */
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(color, shape) with the colour as a Color (the app palette's slots). */
    @JvmStatic fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** background(color). */
    @JvmStatic fun b(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); bits 4 and 8 of [defaults] give enabled true and no label. */
    @JvmStatic fun d(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                     onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            interactionSource,
            indication,
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0) null else onClickLabel,
            onClick = { onClick() }
        )

    /** clickable(enabled, onClickLabel, onClick); bits 1 and 2 of [defaults] give enabled true and no label. */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            if (defaults and 1 != 0) true else enabled,
            if (defaults and 2 != 0) null else onClickLabel,
            onClick = { onClick() }
        )

    /** foundation's internal scrollingContainer (scrollable with overscroll and clipping): no public form. Reached by no path
     *  (only ComposeHelpers.LazyListContent calls it, and nothing calls that). */
    @JvmStatic fun j(modifier: Modifier, state: Any?, orientation: Any?, enabled: Boolean, reverseScrolling: Boolean,
        flingBehavior: Any?, interactionSource: MutableInteractionSource?, useLocalOverscrollFactory: Boolean,
        overscrollEffect: Any?): Modifier = throw UnsupportedOperationException()
}
