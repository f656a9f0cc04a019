/*
 * Renders the ELD log request card through ScreenContent.showInfoCard, using the theme's highlight
 * colours where the other two cards use primary and secondary.
 */
package ui.inspection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.devices.ScreenContent
import app.theme.LocalAppTheme
import app.theme.primaryHighlight
import app.theme.secondaryHighlight
import com.dralator.app.R

internal class InspectionCardItemThree(
    private val dialog: ScreenContent,
    private val viewModel: InspectionScreenModel
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) = composeLambda(lazyItemScope)


    @Composable
    fun composeLambda(lazyItemScope: LazyItemScope) {
        // Action 5 has no branch of its own in InspectionClickAction, so it falls to else. That
        // branch navigates to EvviRoScreen when a connection exists and otherwise shows the
        // dialog.
        dialog.showInfoCard(
            stringResource(R.string.req_eld_log),
            stringResource(R.string.send_log_dec),
            stringResource(R.string.eld_btn),
            LocalAppTheme.current.primaryHighlight,
            LocalAppTheme.current.secondaryHighlight,
            true, InspectionClickAction(viewModel, 5)
        )
    }
}
