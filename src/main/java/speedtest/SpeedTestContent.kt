/*
 * Lays out the speed test page body: a bitrate gauge above a check-network button, both driven by
 * the view model's result and isRunning state. The button calls the kind-2 click handler to start
 * a test and is disabled while one runs. Because the state values are read here, the content
 * recomposes as the listener updates them.
 */
package speedtest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import app.ui.helpers.ShowBitrateGauge

import com.caltafen.core.prefs.UserPref

import components.PrimaryButton

import app.theme.LocalAppColors

import utils.isLandscape

class SpeedTestContent(
    private val isCompact: Boolean,
    private val viewModel: SpeedTestViewModel,
    private val screen: SpeedTestScreen,
) {

    @Composable
    operator fun invoke(it: PaddingValues) {
        val result = viewModel.result.value
        val running = viewModel.isRunning

        Box(
            modifier = Modifier
                .padding(it)
                .background(LocalAppColors.current.surface, RectangleShape)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                modifier = if (isCompact && isLandscape(LocalConfiguration.current)) {
                    Modifier.verticalScroll(rememberScrollState())
                } else {
                    Modifier
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .width(((LocalConfiguration.current.smallestScreenWidthDp / (if (UserPref.zoomEnabled.value) 2.5f else 2f))).dp),
                    contentAlignment = Alignment.Center
                ) {
                    ShowBitrateGauge(null, null, result, running.value)
                }

                PrimaryButton(
                    modifier = Modifier
                        .padding(top = 32.dp, bottom = 16.dp)
                        .width(if (isCompact) 240.dp else 320.dp),
                    text = if (running.value) "Checking..." else "Check network",
                    onClick = SpeedTestClickHandler(viewModel, screen, 2),
                    enabled = !running.value,
                    testTag = "btn_check_network",
                )
            }
        }
    }
}
