package app.update2

import androidx.compose.runtime.Composable
import components.ScreenTopBar

/** The update screen's title bar; back is reported, then leaves as the system back does. */
@Composable
fun UpdateTopBar(viewModel: UpdateViewModel, owner: UpdateScreen) {
    ScreenTopBar("Check for updates", BackClickAction(viewModel, owner))
}
