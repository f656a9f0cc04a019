/*
 * Builds the dashboard's center-aligned Material 3 top app bar. ServiceLabel supplies the title, a
 * DriverInfoBar the navigation icon, and a DashboardContent the actions. The constructor values
 * are passed straight through. These helper objects are created anew and invoked on every
 * composition. The bar itself is transparent and claims no top inset, so its look comes from the
 * background modifier built here.
 */
package app.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ScaffoldState
import app.sidesheet.UiUtils
import app.theme.LocalAppColors

/**
 * Dashboard top app bar with service label, navigation icon and actions
 */
class DashboardScreen(
    private val viewModel: HomeViewModel,
    private val compact: Boolean,
    private val landscape: Boolean,
    private val scope: CoroutineScope,
    private val store: ScaffoldState,
    private val uiState: MutableState<DashboardState>,
    private val expanded: Boolean,
) {
    /**
     * CenterAlignedTopAppBar and its defaults are marked experimental in Material 3, so the opt-in
     * is required to call them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The configuration is read from the composition, so the cutout decision is re-evaluated
        // when the configuration changes.
        val configuration = LocalConfiguration.current
        // The background comes before the optional cutout padding, so the background color also
        // fills the padded cutout area.
        val modifier = Modifier
            .background(LocalAppColors.current.background)
            .then(
                when {
                    // Cutout padding applies only when isLandscape reports true and isPortrait
                    // reports false. Every other case adds no padding.
                    UiUtils.isLandscape(configuration) -> {
                        if (!UiUtils.isPortrait(configuration)) {
                            Modifier.displayCutoutPadding()
                        } else {
                            Modifier
                        }
                    }
                    else -> Modifier
                }
            )
        // The actions content is invoked with the slot's own RowScope as its scope. Top window
        // insets are set to zero, so the bar adds no status-bar padding of its own.
        CenterAlignedTopAppBar(
            title = { ServiceLabel(viewModel, compact, landscape) },
            modifier = modifier,
            navigationIcon = {
                DriverInfoBar(
                    compact = compact,
                    viewModel = viewModel,
                    scope = scope,
                    store = store
                )()
            },
            actions = {
                DashboardContent(
                    uiState = uiState,
                    compact = compact,
                    viewModel = viewModel,
                    expanded = expanded
                )(scope = this)
            },
            windowInsets = WindowInsets(top = 0),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent)
        )
    }
}
