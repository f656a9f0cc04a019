/*
 * Hosts the update flow as a navigator screen. It obtains the view model, then builds a themed
 * Scaffold with UpdateTopBar above UpdateBanner. System back presses are routed through
 * BackClickAction.
 */
package app.update2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.androidx.AndroidScreen
import cafe.adriel.voyager.hilt.getScreenModel
import app.theme.AppTheme
import utils.UiUtils

class UpdateScreen(val content: (() -> Unit)?) : AndroidScreen() {
    @Composable
    override fun Content() {
        // getScreenModel resolves UpdateViewModel through Hilt and keeps it for the lifetime of
        // this screen.
        val viewModel = getScreenModel<UpdateViewModel>()
        showUpdate(viewModel)
    }
    @Composable
    fun showUpdate(viewModel: UpdateViewModel) {
        val context = LocalContext.current
        val isLandscape = UiUtils.isLandscape(LocalConfiguration.current)
        BackHandler(onBack = BackClickAction(this@UpdateScreen, viewModel))
        val currentTheme = AppTheme.current
        // The theme background is set on both the modifier and containerColor, so no default
        // container colour shows through. The Scaffold's content padding is passed on to
        // UpdateBanner.
        Scaffold( modifier = Modifier.background(color = currentTheme.backgroundColor).fillMaxSize(),
            topBar = { UpdateTopBar(viewModel, this@UpdateScreen) },
            containerColor = currentTheme.backgroundColor,) {
            UpdateBanner(viewModel,isLandscape,context, it)
        }
    }
}
