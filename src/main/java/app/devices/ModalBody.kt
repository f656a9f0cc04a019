/*
 * Lays out the ELD device list for a dialog: a full-width column on the theme's dialog background,
 * with the list's title bar above the list, both driven by the same view model.
 */
package app.devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.login.DriverLoginContent
import app.login.DriverLoginTopBar
import app.theme.LocalAppColors

/** The ELD device list as a dialog (ScreenContent.showModalScreen): its title bar over the list. */
@Composable
fun ModalBody(viewModel: DriverLoginViewModel, modifier: Modifier) {
    // Padding comes before background in the chain, so the color fills only the area inside the
    // 16dp margin.
    Column(modifier = modifier.fillMaxWidth().padding(16.dp).background(LocalAppColors.current.dialogBackground)) {
        DriverLoginTopBar(viewModel)
        DriverLoginContent(viewModel, PaddingValues())
    }
}
