package app.dashboard

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.ScreenContentLambda
import app.documents.ViewModelCallback
import app.ui.compose2.LocationPermissionAction
import app.ui.compose2.SleepSelectionAction
import app.ui.compose2.DismissLocationErrorAction
import app.ui.components.AppAlertDialog
import androidx.compose.ui.platform.LocalContext
import app.theme.LocalAppColors
import app.ui.compose2.DriverActions
import app.ui.compose2.DriverScreenContent
import app.ui.compose2.NavigationDrawerContent
import kotlinx.coroutines.CoroutineScope
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.model.LastDocument
import com.dralator.app.eld.IBleListener
import app.ble.BleListener
import app.ui.compose2.ConnectionStatusCard
import app.ui.compose2.EldButtonAction
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity

// The parts of the home screen (LogbookScreen): its body and its dialogs' contents.

/**
 * The home screen's body: the current duty status with its hours-of-service clocks, and the last
 * days' logs; on a narrow screen in portrait the two are tabs.
 */
@Composable
fun LogbookContent(
    paddingValues: PaddingValues,
    viewModel: HomeViewModel,
    isCompact: Boolean,
    selectedTab: MutableState<Int>,
    bleListener: IBleListener,
    context: Context,
    isLandscape: Boolean,
    orientation: Int,
    onChangedLogs: (String) -> Unit,
    logs: @Composable () -> Unit,
) {
    val state = viewModel.dashboardState.value
    Column(Modifier.padding(paddingValues).fillMaxSize()) {
        // The ELD connection card: connected or not; its tap opens the ELD's dialog or the device screen.
        ConnectionStatusCard(viewModel, EldButtonAction(bleListener as BleListener, viewModel, 0))
        // The office changed logs that wait for the driver's answer.
        val changed = state.changedLogs?.firstOrNull()
        if (changed != null) {
            TextButton(onClick = { onChangedLogs(changed) }, modifier = Modifier.fillMaxWidth()) {
                Text("Changed logs to review", color = LocalAppColors.current.accent)
            }
        }
        // The home page's documents edit button (loadDocuments sends its event, Home_documents_edit_btn): the
        // documents form, a home page dialog (Home_Dlg_ChangeDoc), through HomeClickAction's documents branch
        TextButton(onClick = app.ui.compose2.HomeClickAction(viewModel, 23), modifier = Modifier.fillMaxWidth()) {
            Text("Edit documents", color = LocalAppColors.current.accent)
        }
        if (isCompact && !isLandscape) {
            TabRow(selectedTabIndex = selectedTab.value) {
                Tab(selected = selectedTab.value == 0, onClick = { selectedTab.value = 0 }, text = { Text("Status") })
                Tab(selected = selectedTab.value == 1, onClick = { selectedTab.value = 1 }, text = { Text("Logs") })
            }
            if (selectedTab.value == 0) { DutyStatusCard(state, isCompact); StatusButtons(viewModel); DriverActions.drawActions(viewModel, viewModel.dailyLogShown) } else logs()
        } else {
            Row(Modifier.fillMaxSize()) {
                Column(Modifier.weight(1f)) { DutyStatusCard(state, isCompact); StatusButtons(viewModel); DriverActions.drawActions(viewModel, viewModel.dailyLogShown) }
                Column(Modifier.weight(1f)) { logs() }
            }
        }
    }
}

/** The home screen's top bar: the first commit's DashboardScreen over the home state, expanded on the Logs tab. */
@Composable
fun LogbookTopBar(
    viewModel: HomeViewModel,
    isSmallScreen: Boolean,
    isLandscape: Boolean,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    selectedTab: MutableState<Int>,
    isDarkMode: Boolean,
) = DashboardScreen(viewModel, isSmallScreen, isLandscape, scope, scaffoldState, viewModel.dashboardState, selectedTab.value == 1)()

/** The home screen's drawer: the first commit's NavigationDrawerContent, closing the drawer. */
@Composable
fun DrawerMenu(scaffoldState: ScaffoldState, viewModel: HomeViewModel) =
    NavigationDrawerContent.drawerContent({ scaffoldState.drawerState.close() }, viewModel)

/** The current duty status, how long it has lasted, and the break, shift, drive and cycle clocks: the first commit's status card (DriverScreenContent case 0). */
@Composable
internal fun DutyStatusCard(state: DashboardState, isCompact: Boolean) {
    val lastLog = rememberUpdatedState<Any?>(state.lastLog) as MutableState<Any?>
    val timers = rememberUpdatedState<Any?>(state.timers) as MutableState<Any?>
    // Case 0's status column fills the card's height; the 2:1 ratio is a reading.
    BoxWithConstraints(Modifier.fillMaxWidth().aspectRatio(2f)) {
        DriverScreenContent(lastLog, timers, 0).invoke(this, currentComposer, 0)
    }
}

/**
 * The statuses a driver changes to from the home screen, each opening the change of duty status
 * on it through the first commit's callbacks (ViewModelCallback kinds 8, 10-13: privoNixStatus):
 * Sleeper goes through SleepSelectionAction (the sleep error flag where the vehicle disables it),
 * PC and YM through LocationPermissionAction (the YM/PC error flag where not enabled, the location
 * error flag without the fine-location grant).
 */
@Composable
internal fun StatusButtons(viewModel: HomeViewModel) {
    val context = LocalContext.current
    val sleepError = remember { mutableStateOf(false) }
    val ympcError = remember { mutableStateOf(false) }
    val locationError = remember { mutableStateOf(false) }
    val sleepDisabled = viewModel.userDataFlow.value?.vehicle?.settings?.disableSleep == true
    val personalEnabled = viewModel.preferences.loadPersonalEnabled()
    val yardEnabled = viewModel.preferences.loadYardEnabled()
    val buttons = listOf<Pair<String, () -> Any>>(
        "Off" to { ViewModelCallback(viewModel, 8).invoke(LogParameterEnum.OFF_DUTY) },
        "Sleeper" to SleepSelectionAction(0, sleepError, ViewModelCallback(viewModel, 10), sleepDisabled),
        "On duty" to { ViewModelCallback(viewModel, 11).invoke(LogParameterEnum.ON_DUTY) },
        "PC" to LocationPermissionAction(personalEnabled, ympcError, true, context, locationError, { ViewModelCallback(viewModel, 12).invoke(it) }, 1),
        "YM" to LocationPermissionAction(yardEnabled, ympcError, true, context, locationError, { ViewModelCallback(viewModel, 13).invoke(it) }, 0),
    )
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((label, onClick) in buttons) {
            OutlinedButton(onClick = { onClick() }, modifier = Modifier.weight(1f), contentPadding = PaddingValues(horizontal = 4.dp)) {
                Text(label, color = LocalAppColors.current.textPrimary, maxLines = 1)
            }
        }
    }
    // The errors the callbacks raise in place of a change; the location one asks for the permission.
    if (sleepError.value) AppAlertDialog(onDismiss = { sleepError.value = false }, onConfirm = { sleepError.value = false }) {
        DialogText("Sleeper is disabled for this vehicle.")
    }
    if (ympcError.value) AppAlertDialog(onDismiss = { ympcError.value = false }, onConfirm = { ympcError.value = false }) {
        DialogText("This status is not enabled for you.")
    }
    if (locationError.value) AppAlertDialog(
        onDismiss = { locationError.value = false }, confirmText = "Allow", showDismissButton = true,
        onConfirm = DismissLocationErrorAction(locationError, { viewModel.requestPermissions() }, 0),
    ) { DialogText("This status needs the location permission.") }
}

/** One of the last days: the first commit's day row (LogItemContent) over this day; a tap opens the day. */
@Composable
fun DayLogItem(day: DateModel, viewModel: HomeViewModel, compact: Boolean) {
    val days = remember(day) { mutableStateOf(arrayListOf(day)) }
    LogItemContent(days, viewModel, !compact).invoke(null, 0, currentComposer, 0)
}

/** A dialog's message, centred. */
@Composable
internal fun DialogText(text: String, isSmallScreen: Boolean = false, bold: Boolean = false) {
    Text(
        text,
        color = LocalAppColors.current.textPrimary,
        textAlign = TextAlign.Center,
        fontSize = if (isSmallScreen) 15.sp else 17.sp,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
    )
}

@Composable
fun DvirReminderContent(viewModel: HomeViewModel) {
    DialogText("Unit #: " + viewModel.preferences.loadVehicleNumber())
}

/** The switch to the co-driver: both drivers (DriverStatusScreen). */
@Composable
fun SwitchDriverContent(viewModel: HomeViewModel, isSmallScreen: Boolean) {
    DriverStatusScreen(viewModel, isSmallScreen)()
}

/** The shipping document to go on with after the switch: the first commit's body (ScreenContentLambda's document selection). */
@Composable
fun LastDocumentsContent(documents: List<LastDocument>, selectedDocument: MutableState<Int>) {
    ScreenContentLambda(19, documents, selectedDocument).invoke(currentComposer, 0)
}

@Composable
fun UpdateAvailableContent(isSmallScreen: Boolean) {
    DialogText("A new version of the app is available.", isSmallScreen)
}

@Composable
fun NoticeContent(message: String, isSmallScreen: Boolean) {
    DialogText(message, isSmallScreen)
}

@Composable
fun LogOutMessage() {
    DialogText("Do you want to log out?", bold = true)
}

/** The latest diagnostic event (DriverStatusScreen's diagnostic notice). */
@Composable
fun StatusContent(isSmallScreen: Boolean, viewModel: HomeViewModel) {
    DriverStatusScreen(isSmallScreen, viewModel, 1)()
}

/** The latest malfunction event (DriverStatusScreen's malfunction notice). */
@Composable
fun UnsignedContent(isSmallScreen: Boolean, viewModel: HomeViewModel) {
    DriverStatusScreen(isSmallScreen, viewModel, 0)()
}

@Composable
fun PermissionContent(isSmallScreen: Boolean) {
    DialogText("The app needs location and Bluetooth permissions to record your hours of service.", isSmallScreen)
}

/** The ProTRUX firmware update screen. */
fun openProtruxUpdate(context: Context) {
    context.startActivity(Intent(context, ProtruxUpdateActivity::class.java))
}
