package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.devices.ConnectDialogAction
import app.devices.DeviceListLambda
import app.devices.DriverLoginViewModel
import app.devices.ScanButtonAction
import app.devices.SectionTitleContent
import app.eld.service.EldServiceImpl
import app.theme.LocalAppColors
import app.ui.components.AppAlertDialog
import com.dralator.app.MainActivity
import com.dralator.app.R
import components.PrimaryButton
import components.ScreenTopBar

/** The ELD device list's title bar (ScreenContent(1)); back stops the scan and closes the list. */
@Composable
fun DriverLoginTopBar(viewModel: DriverLoginViewModel) {
    ScreenTopBar("ELD devices", onBack = ScanButtonAction(0, viewModel))
}

/**
 * The ELD device list: the last connected and the new devices the scan found, the Scan button, and
 * the connect-issue help after repeated scans.
 */
@Composable
fun DriverLoginContent(viewModel: DriverLoginViewModel, padding: PaddingValues) {
    val activity = LocalContext.current as MainActivity
    val listener = remember(activity) { EldServiceImpl(activity) }
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        SectionTitleContent()
        LazyColumn(modifier = Modifier.weight(1f).padding(top = 12.dp), content = DeviceListLambda(0, listener, viewModel))
        PrimaryButton(modifier = Modifier.padding(16.dp), text = "Scan", onClick = ScanButtonAction(1, viewModel))
    }
    // A new device picked from the list (ConnectDialogAction) is connected as a last-used one is.
    val picked = MainActivity.selectedDevice.value
    LaunchedEffect(picked) {
        if (picked != null) {
            MainActivity.selectedDevice.value = null
            DeviceListLambda(1, listener, viewModel)(picked)
        }
    }
    if (viewModel.showConnectIssueDialog.value) {
        val close = ConnectDialogAction(0, viewModel)
        AppAlertDialog(onDismiss = { close(false) }, onConfirm = { close(false) }) {
            Text(stringResource(R.string.eld_connect_issue), color = LocalAppColors.current.textColor)
        }
    }
}
