/*
 * Renders the send-logs card through ScreenContent.showInfoCard, with the sendLogs strings and the
 * theme's primary and secondary colours. Its click runs InspectionClickAction action 4. That
 * action navigates to SendLogsScreen when a context and connection are available, otherwise sets
 * showDialog, and sends the send-logs analytics event in both cases.
 */
package ui.inspection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.devices.ScreenContent
import app.theme.LocalAppTheme
import app.theme.primaryColor
import app.theme.secondaryColor
import com.dralator.app.R

internal class InspectionCardItemTwo(
    private val dialog: ScreenContent,
    private val viewModel: InspectionScreenModel
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) = composeLambda(lazyItemScope)

    @Composable
    fun composeLambda(lazyItemScope: LazyItemScope) {
        dialog.showInfoCard(
            stringResource(R.string.sendLogsTitle),
            stringResource(R.string.sendLogsDescription),
            stringResource(R.string.send_logs_btn),
            LocalAppTheme.current.primaryColor,
            LocalAppTheme.current.secondaryColor,
            onClick = InspectionClickAction(viewModel, 4)
        )
    }
}
