/*
 * Draws a centered row holding a microphone-off image and a fixed notice, padded 12 dp at the
 * bottom. The content is an extension on AnimatedVisibilityScope, so it can only be called from
 * inside an animated-visibility block, although its body uses nothing from that scope.
 */
package app.ui.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.sidesheet.UiUtils
import com.dralator.app.R

internal object MicrophoneOffBanner {
    @Composable
    fun AnimatedVisibilityScope.MicrophoneOffBannerContent() {
        Row(
            Modifier.padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.mic_off),
                contentDescription = "",
                modifier = Modifier.size(UiUtils.scaledDp(16)),
            )
            // Font size runs the scaled 13 dp through dpToSp, so the text follows the same UiUtils
            // scaling as the 16 dp icon, and the 12 dp start padding is the only gap between them.
            Text(
                text = "Your microphone is turned off",
                modifier = Modifier
                    .padding(start = 12.dp),
                color = Color(0xFFDDDFE3),
                fontSize = UiUtils.dpToSp(UiUtils.scaledDp(13)),
                fontFamily = FontFamily(Font(R.font.basier_circle_medium)),
            )
        }
    }
}
