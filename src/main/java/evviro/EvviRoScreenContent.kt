/*
 * Draws one of two blocks, chosen by kind. Kind 0 is a centered column with the ELD output icon
 * and a bold title about sending files to the web service. Any other value shows
 * LoadingContent(true). The screen uses the kind 0 instance as the bottom sheet body and the kind
 * 1 instance inside the progress dialog, through the two companion objects.
 */
package evviro

import utils.UiUtils
import app.theme.LocalAppColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class EvviRoScreenContent(private val kind: Int) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> sendContent()
            else -> LoadingContent(true)
        }
    }

    @Composable
    private fun sendContent() {
        val isLandscape = UiUtils.isLandscapeConfig(LocalConfiguration.current)
        val colors = LocalAppColors.current
        // Landscape screens have less height, so the padding drops from 60 to 30 dp; it is applied
        // on all four sides of the column.
        val topPadding = if (isLandscape) 30 else 60

        Column(
            modifier = Modifier
                .background(colors.surface, RectangleShape)
                .sizeIn(maxWidth = UiUtils.scaledDp(400), minWidth = UiUtils.scaledDp(200))
                .padding(topPadding.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(com.dralator.app.R.drawable.eld_output_icon),
                contentDescription = "",
                modifier = Modifier.size(UiUtils.scaledDp(56))
            )

            Text(
                text = stringResource(com.dralator.app.R.string.send_eld_files_to_web_service),
                modifier = Modifier
                    .background(colors.surface, RectangleShape)
                    .padding(top = 24.dp),
                color = colors.textPrimary,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = UiUtils.toSp(UiUtils.scaledDp(22)),
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(com.dralator.app.R.font.title))
                )
            )
        }
    }

    companion object {
        /**
         * Kind 0 is the send body for the sheet; kind 1 is the loading view for the dialog.
         */
        val screenContent = EvviRoScreenContent(0)
        val previewContent = EvviRoScreenContent(1)
    }
}
