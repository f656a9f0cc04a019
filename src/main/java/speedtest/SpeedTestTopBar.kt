package speedtest

import androidx.compose.runtime.Composable
import components.ScreenTopBar

/** The network check's title bar; back is SpeedTestClickHandler's kind 1 (logged back). */
class SpeedTestTopBar(private val screen: SpeedTestScreen, private val viewModel: SpeedTestViewModel) {
    @Composable
    fun invoke() = ScreenTopBar("Check network", SpeedTestClickHandler(viewModel, screen, 1))
}
