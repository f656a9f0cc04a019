/*
 * Lays out dialog content in a vertically scrolling column. The content sits in a
 * DutyGraphUtils.DialogSurface followed by a divider, and the column reports its own laid-out
 * height in pixels through contentHeight for the caller to read.
 */
package app.ui.adversereason

import app.theme.LocalAppColors
import app.ui.dutygraph.DutyGraphUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ScrollableContent(
    padding: Dp,
    scrollState: ScrollState,
    contentHeight: MutableIntState,
    modifier: Modifier,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    border: BorderStroke?,
    elevation: Dp,
    content: @Composable () -> Unit
) {
    // onGloballyPositioned comes first, so the reported height includes both bottom paddings; for
    // example, padding = 16dp adds 16 + 24 = 40dp. verticalScroll comes last, so that padding
    // stays fixed outside the scrolled area.
    Column(
        modifier = Modifier
            // The measured height sizes the scrollbar drawn next to this column.
            .onGloballyPositioned { contentHeight.intValue = it.size.height }
            .padding(bottom = padding)
            .padding(bottom = 24.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caller's modifier goes to the surface, not to the column.
        DutyGraphUtils.DialogSurface(
            modifier.fillMaxWidth(),
            shape,
            containerColor,
            contentColor,
            border,
            elevation,
            content
        )
        HorizontalDivider(
            modifier = Modifier.padding(bottom = 6.dp),
            color = LocalAppColors.current.divider,
        )
    }
}
