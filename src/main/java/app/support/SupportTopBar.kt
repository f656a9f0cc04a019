package app.support

import androidx.compose.runtime.Composable
import app.permissions.SupportViewModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import components.ScreenTopBar
import kotlinx.coroutines.launch

/** The permissions screen's title bar (ScreenContent's last variant); back returns to the previous screen. */
@Composable
fun SupportTopBar(viewModel: SupportViewModel) {
    ScreenTopBar("Permissions", onBack = {
        viewModel.screenModelScope.launch { viewModel.appNavigator.navigateBack() }
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.backButton)
    })
}
