/*
 * Renders one connection card by passing all six arguments by name to
 * ComposeHelpers.ShowConnectionCard; unlike the cards in DiagnosisContent, it sets showWarning,
 * showError and showConnected explicitly, so no defaults apply.
 */
package app.ui.adversereason

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.ui.timer.ComposeHelpers
import com.caltafen.core.enums.NetworkStatus

@Composable
fun ImageTitleContent(
    image: Painter, title: String, showWarning: Boolean, showError: Boolean, showConnected: Boolean, networkStatus: NetworkStatus
) {
    ComposeHelpers.ShowConnectionCard(
        image = image,
        title = title,
        showWarning = showWarning,
        showError = showError,
        showConnected = showConnected,
        networkStatus = networkStatus,
    )
}
