// DailyLogScreen's regeneration body under the name it calls: PrivoNixBodyContent's mode 2.
package app.duty

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.chat.ui.RegenViewModel
import changelog.DailyLogScreen
import privonix.PrivoNixBodyContent

/** The DPF regeneration body: PrivoNixBodyContent mode 2, its actions the regeneration screen of [instructions]. */
@Composable
fun RegenScreenContent(padding: PaddingValues, viewModel: RegenViewModel, isLandscape: Boolean, instructions: String, isTablet: Boolean) {
    val screen = remember(instructions) { DailyLogScreen() }
    PrivoNixBodyContent(viewModel, isLandscape, screen, !isTablet)(padding, currentComposer, 0)
}
