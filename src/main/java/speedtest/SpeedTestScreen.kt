/*
 * A speed test screen that carries a host to test against and an optional retry action. Its
 * content gets the SpeedTestViewModel and treats a smallest width under 650 dp as compact. It
 * sends system back presses to the kind-0 click handler and places the top bar and page content in
 * a Scaffold with the theme's background color.
 */
package speedtest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration

import app.ui.host.BaseScreen

import cafe.adriel.voyager.hilt.getScreenModel

import app.theme.LocalAppColors

import androidx.activity.compose.BackHandler

class SpeedTestScreen(
    val host: String,
    val retryAction: (() -> Unit)?
) : BaseScreen() {

    @Composable
    override fun Content() {
        SpeedTestPage(getScreenModel<SpeedTestViewModel>())
    }

    @Composable
    fun SpeedTestPage(viewModel: SpeedTestViewModel) {
        val isCompact = LocalConfiguration.current.smallestScreenWidthDp < 650
        // With a retry action, back stops the running test and retries; without one, back
        // navigates through the app navigator.
        BackHandler(onBack = SpeedTestClickHandler(this, viewModel))
        val pageColor = LocalAppColors.current.background
        Scaffold(
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .systemBarsPadding(),
            topBar = { SpeedTestTopBar(this@SpeedTestScreen, viewModel).invoke() },
            containerColor = pageColor,
            content = { SpeedTestContent(isCompact, viewModel, this@SpeedTestScreen).invoke(it) },
        )
    }
}
