// The progress overlay under the name DashboardScreenContent calls.
package app.widgets

import androidx.compose.runtime.Composable
import app.ui.loading.LoadingOverlay

object Preconditions {
    /** A spinner over the screen while the screen's data loads. */
    @Composable
    fun ProgressOverlay() = LoadingOverlay()
}
