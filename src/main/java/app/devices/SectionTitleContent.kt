/*
 * Draws the heading block of the Bluetooth device selection dialog: a centered column on the
 * dialog background holding a bold title and a regular-weight message. Both texts come from string
 * resources and use the theme's title color. Each text size is worked out first inside run and
 * handed to Text through let, from a zoom-scaled 25 for the title and 16 for the message.
 */
package app.devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sidesheet.UiUtils
import app.theme.LocalAppColors
import app.theme.titleText
import com.dralator.app.R

object SectionTitleContent {
    @Composable
    operator fun invoke() {
        // Bottom padding is applied after the background, so the 12 dp gap below the message is
        // painted in the dialog color.
        Column(
            modifier = Modifier
                .background(LocalAppColors.current.dialogBackground, RectangleShape)
                .padding(bottom = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            run {
                UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(25))
            }.let {
                // Only the title sets TextAlign.Center; the column centers each Text, but the
                // lines of a wrapped message keep the default alignment.
                Text(
                    text = stringResource(R.string.select_bluetooth_device),
                    modifier = Modifier.padding(12.dp),
                    color = LocalAppColors.current.titleText,
                    fontSize = it,
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    textAlign = TextAlign.Center
                )
            }
            val text = stringResource(R.string.connect_with_driver_eld_message)
            run {
                UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(16))
            }.let {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = LocalAppColors.current.titleText,
                    fontSize = it,
                    fontFamily = FontFamily(Font(R.font.font_regular))
                )
            }
        }
    }
}
