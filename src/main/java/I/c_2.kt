// Compose foundation-layout's merged statics under their minified name: BoxWithConstraints (a), FlowRow (c), Spacer (d), WindowInsets (e), imePadding (l), systemBarsPadding (o).
package I

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.runtime.call

object c_2 {
    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) (Box itself is inline, so compiled code never calls it); bit i of [defaults] set gives parameter i its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier?, alignment: Alignment?, propagateMinConstraints: Boolean, content: Function3<*, *, *, *>,
                     composer: Composer, changed: Int, defaults: Int) = composer.call {
        BoxWithConstraints(
            if (defaults and 1 != 0) Modifier else modifier!!,
            if (defaults and 2 != 0) Alignment.TopStart else alignment!!,
            if (defaults and 4 != 0) false else propagateMinConstraints,
            app.state.runtime.scopedContent<BoxWithConstraintsScope>(content)
        )
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content: a ComposableLambda called through its own invoke); bit i of [defaults] set gives parameter i FlowRow's default. */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
                     itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int, content: Function3<*, *, *, *>,
                     composer: Composer, changed: Int, defaults: Int) = composer.call {
        FlowRow(
            modifier = if (defaults and 1 != 0) Modifier else modifier!!,
            horizontalArrangement = if (defaults and 2 != 0) Arrangement.Start else horizontalArrangement!!,
            verticalArrangement = if (defaults and 4 != 0) Arrangement.Top else verticalArrangement!!,
            itemVerticalAlignment = if (defaults and 8 != 0) Alignment.Top else itemVerticalAlignment!!,
            maxItemsInEachRow = if (defaults and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow,
            maxLines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
            content = app.state.runtime.scopedContent<FlowRowScope>(content)
        )
    }

    /** Spacer(modifier). */
    @JvmStatic fun d(composer: Composer, modifier: Modifier) = composer.call { Spacer(modifier) }

    /** WindowInsets(left = left) in pixels, the other sides 0 (their bits 2, 4 and 8 are set in [defaults]). */
    @JvmStatic fun e(left: Int, defaults: Int): WindowInsets = WindowInsets(if (defaults and 1 != 0) 0 else left, 0, 0, 0)

    @JvmStatic fun l(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmStatic fun o(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
