/*
 * Shows the update download as a full-width bar filled to AppHandler.progress, in the palette's
 * accent colour.
 */
package app.update2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import download.AppHandler

/** The update's download progress while it runs. */
@Composable
fun DownloadProgress(viewModel: UpdateViewModel) {
    // With the lambda form, the indicator reads the progress itself each time it draws; material3
    // takes the value as a fraction from 0 to 1.
    LinearProgressIndicator(
        progress = { AppHandler.progress.value },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        color = LocalAppColors.current.accent
    )
}
