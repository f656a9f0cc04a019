/*
 * Draws the text headers of the device list sections: kind 0 reads "Last connected" and any other
 * kind reads "New". Both use the same start and bottom padding, theme text color, zoom-scaled size
 * and semi-bold font. The two prebuilt instances in the companion are what DeviceListLambda calls
 * inside its LazyListScope items.
 */
package app.devices

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sidesheet.UiUtils
import app.theme.LocalAppColors
import com.dralator.app.R

class SectionHeaderItem(
    private val kind:Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Text(
                    text= "Last connected",
                    modifier=Modifier.padding(start = 16.dp, bottom = 8.dp),
                    color=LocalAppColors.current.text,
                    fontSize=UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(15)),
                    fontWeight=FontWeight.W600,
                    fontFamily= FontFamily(Font(R.font.font_semi_bold))
                )
            }
            else -> {
                // Same styling as kind 0, built as locals, so a change to one header's look has to
                // be repeated in the other branch.
                val text = "New"
                val modifier = Modifier.padding(start = 16.dp, bottom = 8.dp)
                val color = LocalAppColors.current.text
                val fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(15))
                val fontWeight = FontWeight.W600
                val combine = FontFamily(Font(R.font.font_semi_bold))
                Text(
                    text=text,
                    modifier=modifier,
                    color=color,
                    fontSize=fontSize,
                    fontWeight=fontWeight,
                    fontFamily=combine
                )
            }
        }
    }
    companion object {
        /**
         * These instances hold only the kind, so one instance serves every call.
         */
        val lastConnectedHeader = SectionHeaderItem(0)
        val newHeader = SectionHeaderItem(1)
    }
}
