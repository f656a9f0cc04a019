/*
 * Builds a width-bounded dialog card whose scrollable body, scrollbar and bottom controls are
 * stacked in one Box. ScrollableContent writes its measured height into a remembered state that
 * this composable reads to size the scrollbar, so the scrollbar follows the body after each
 * layout. The bottom slot shows the given icon if there is one, otherwise a single primary button,
 * otherwise a confirm and dismiss pair.
 */
package app.ui.adversereason

import app.compose.util.ComposeUiHelpers
import app.theme.LocalAppColors
import app.ui.buttons.AppButtons
import app.ui.compose2.OverscrollUtils
import app.ui.helpers.ComposeViewUtils
import app.ui.support.AppHelpers
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SettingsItemContent(
    containerColor: Color,
    scrollState: ScrollState,
    icon: @Composable (() -> Unit)?,
    showSingleButton: Boolean,
    label: String,
    onClick: () -> Unit,
    confirmColor: Color?,
    dismissColor: Color?,
    dismissText: String,
    onDismissRequest: (Boolean) -> Unit,
    dismissEnabled: Boolean,
    confirmEnabled: Boolean,
    loading: Boolean,
    bottomPadding: Dp,
    modifier: Modifier,
    shape: Shape,
    contentColor: Color,
    border: BorderStroke?,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    // Starts at 0, so the scrollbar has zero height until the first layout writes the measured
    // value and triggers recomposition.
    val contentHeight = remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier.sizeIn(
            minWidth = ComposeUiHelpers.scaledDp(200),
            maxWidth = ComposeUiHelpers.scaledDp(480),
        )
    ) {
        AppHelpers.DialogCard(shape = RoundedCornerShape(12.dp), color = containerColor) {
            // bottomPadding becomes the column's bottom padding. The controls below are drawn over
            // the card in the same Box, so that padding is what keeps the end of the content
            // visible above them.
            ScrollableContent(
                bottomPadding,
                scrollState,
                contentHeight,
                modifier,
                shape,
                containerColor,
                contentColor,
                border,
                elevation,
                content
            )
        }
        // The measured pixels are converted to dp for the height. The 12dp top and 76dp bottom
        // padding are taken from within that height, so the inner area is 88dp shorter than the
        // measured column.
        Box(
            OverscrollUtils.verticalScrollbar(
                Modifier
                    .height(ComposeViewUtils.pxToDp(contentHeight.intValue))
                    .padding(top = 12.dp, end = 6.dp, bottom = 76.dp)
                    .align(Alignment.CenterEnd),
                scrollState,
            )
        )
        // The icon takes priority: when it is set, showSingleButton, label and the button
        // callbacks are not used here.
        if (icon != null) {
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                icon.invoke()
            }
        } else if (showSingleButton) {
            AppButtons.PrimaryButton(
                ComposeViewUtils.clipToShape(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 12.dp)
                        .height(48.dp),
                    RoundedCornerShape(ComposeUiHelpers.scaledDp(8)),
                ),
                label,
                onClick,
            )
        } else {
            // label is the confirm text, dismissing reports false to onDismissRequest, and null
            // colors fall back to the theme's button colors.
            AppButtons.DialogButtons(
                modifier = Modifier.align(Alignment.BottomCenter),
                confirmColor = confirmColor ?: LocalAppColors.current.confirmButton,
                dismissColor = dismissColor ?: LocalAppColors.current.dismissButton,
                dismissText = dismissText,
                confirmText = label,
                onDismiss = { onDismissRequest(false) },
                onConfirm = onClick,
                dismissEnabled = dismissEnabled,
                confirmEnabled = confirmEnabled,
                loading = loading,
            )
        }
    }
}
