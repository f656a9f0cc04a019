/*
 * Renders the body of the update card: an icon, a version headline, a fixed release-notes list,
 * and an action area driven by the view model's download state. While isDownloading is true, it
 * shows progress and a Cancel button. Otherwise it shows a Download or Install button that runs
 * DownloadClickAction. The action controls are composed only when updateApp has a value, and the
 * fallback content is tied only to the download flag.
 */
package app.update2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import components.SecondaryButton
import app.theme.AppTheme
import utils.UiUtils

@Composable
fun UpdateDialogContent(viewModel: UpdateViewModel, context: Context) {
    // Theme colours are read once here and reused for the icon background, the text and the
    // divider.
    val currentTheme = AppTheme.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Image(
            painter = painterResource(2131230953),
            contentDescription = "",
            modifier = Modifier.background(currentTheme.surfaceColor, RoundedCornerShape(16.dp)).padding(8.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Text sizes pass through UiUtils.scaledDp and then toSp, so the 18 here is scaled before
        // it becomes a text unit. The other headings follow the same path.
        Text(
            text = "Version ${viewModel.updateApp.value?.appVersion} is available",
            fontFamily = FontFamily(Font(2131296256)),
            style = TextStyle(
                color = currentTheme.textColor,
                fontSize = UiUtils.toSp(UiUtils.scaledDp(18)),
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(2131296258)),
                textAlign = TextAlign.Center
            )
        )
        // The release notes are fixed strings rather than values read from updateApp, so they read
        // the same for every offered version.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = "What’s new",
                style = TextStyle(
                    color = currentTheme.textColor,
                    fontSize = UiUtils.toSp(UiUtils.scaledDp(17)),
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(2131296258)),
                    lineHeight = UiUtils.toSp(UiUtils.scaledDp(24))
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "- General bug fixes and performance improvements to enhance stability.\n" +
                            "- Optimized app responsiveness for a smoother user experience.\n" +
                            "- Fixed minor issues for improved reliability.",
                style = TextStyle(
                    color = currentTheme.textColor,
                    fontSize = UiUtils.toSp(UiUtils.scaledDp(14)),
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(2131296256)),
                    lineHeight = UiUtils.toSp(UiUtils.scaledDp(20))
                )
            )
        }
        Divider(
            modifier = Modifier.padding(horizontal = 12.dp),
            color = currentTheme.surfaceColor,
            thickness = 0.5.dp
        )
        // Without update info there is nothing to download, so neither the progress bar nor the
        // Cancel, Download or Install buttons are composed.
        if (viewModel.updateApp.value != null) {
            AnimatedVisibility(viewModel.isDownloading.value) {
                DownloadProgress(viewModel)
            }
            // Cancel only sets isDownloading to false. The view model exposes
            // AppHandler.isDownloading directly, so every place that reads that shared flag sees
            // the change.
            if (viewModel.isDownloading.value) {
                SecondaryButton(modifier = Modifier.padding(12.dp), text = "Cancel", onClick = {
                    viewModel.isDownloading.value = false
                })
            } else {
                // The view model recomputes isInstalled after each download event, which is what
                // switches the label from Download to Install. The same DownloadClickAction, built
                // with 0, backs both labels.
                val name = if (viewModel.isInstalled.value) "Install" else "Download"
                PrimaryButton(Modifier.padding(12.dp), name, DownloadClickAction(viewModel, context, 0))
            }
        }
        // This sits outside the updateApp check, so the fallback can show even with no update
        // info. It hides for as long as a download runs.
        AnimatedVisibility(!viewModel.isDownloading.value) {
            UpdateFallbackContent(viewModel, context)
        }
    }
}
