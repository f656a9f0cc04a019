/*
 * Draws the top bar's navigation area: a menu icon button, followed by the driver's full name
 * unless compact. Tapping the button sends a homepage analytics event. It then opens the
 * scaffold's side drawer in a coroutine on the scope passed in. The name is read from the view
 * model's userDataFlow at composition time.
 */
package app.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import com.caltafen.core.utils.AnalyticsEvents
import androidx.compose.material.ScaffoldState
import app.sidesheet.UiUtils
import app.theme.LocalAppColors
import com.dralator.app.R

/**
 * Navigation icon of the top bar, followed by the driver's name unless compact
 */
class DriverInfoBar(
    private val compact: Boolean,
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope,
    private val store: ScaffoldState
) {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The click handler returns at once, while opening the drawer runs in the launched
            // coroutine.
            IconButton(onClick = { onNavigationClick(viewModel, scope, store) }) {
                NavigationIcon()
            }
            // In compact mode, only the menu icon is shown.
            if (!compact) {
                // When no user is loaded, the value is null and an empty label is shown.
                val currentUser = viewModel.userDataFlow.value
                // The name stays on one line and ends with an ellipsis when there is too little
                // room.
                Text(
                    text = currentUser?.getDriverFullName() ?: "",
                    color = LocalAppColors.current.textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = UiUtils.dpToTextSize(17),
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.poppins)),
                        lineHeight = UiUtils.dpToTextSize(24)
                    )
                )
            }
        }
    }
}

/** The menu button opens the side drawer. */
private fun onNavigationClick(viewModel: HomeViewModel, scope: CoroutineScope, store: ScaffoldState) {
    // The analytics event is sent first, before the drawer starts opening.
    viewModel.analytics.send(AnalyticsEvents.Homepage.menuButton)
    // DrawerState.open is a suspend function that animates the drawer, so it cannot run directly
    // in the click lambda and is launched on the supplied scope.
    scope.launch { store.drawerState.open() }
}

@Composable
private fun NavigationIcon() {
    // The icon takes the theme's textPrimary tint.
    Icon(Icons.Filled.Menu, contentDescription = "Menu", tint = LocalAppColors.current.textPrimary)
}
