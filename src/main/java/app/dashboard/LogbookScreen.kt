/*
 * Renders the logbook home screen as a Voyager screen whose Content draws ShowDialogs inside a
 * full-size Surface. ShowDialogs reads many flags, held as state in HomeViewModel or in shared
 * global states, and shows one dialog for each flag that is set; each dialog's dismiss callback
 * clears its own flag, so the next recomposition removes it. Below the dialogs it lays out a
 * Scaffold with a top bar, a drawer and LogbookContent, which receives ScreenContent, the
 * recent-days list, as its logs slot. Some confirmations chain: the driver-switch dialog raises
 * the last-document dialog, whose confirm saves the choice and then runs ActionRunnable.
 * changeDriverAndLogin swaps the stored driver, restarts MainActivity and posts unsigned days at
 * most once per 500 ms.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.FeedbackData
import com.caltafen.domain.model.LastDocument
import com.dralator.app.App
import com.dralator.app.MainActivity
import com.dralator.app.R
import com.dralator.app.eld.IBleListener
import app.callbacks.PowerOnState
import app.theme.LocalAppColors
import app.ui.adversereason.FeedbackDialog
import app.ui.adversereason.FeedbackScreenModel
import app.ui.common.dismissBox
import app.ui.common.isCompact
import app.ui.common.isLandscape
import app.ui.common.sizeFor
import app.ui.dialogs.ErrorDialog
import app.ui.dialogs.confirm
import app.ui.dialogs.renderConfirmDialog
import app.ui.dialogs.showDialog
import app.ui.drawer.DrawerShape
import app.ui.host.BaseScreen
import eld.util.showToast
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Every dialog flag and callback goes through the HomeViewModel that Content obtains, so one
 * screen-model instance backs the dialogs, the top bar and the list.
 */
class LogbookScreen : BaseScreen() {

    companion object {
        // Shows the DVIR reminder dialog
        @JvmField
        val dvirReminderState: MutableState<Boolean> = mutableStateOf(false)
    }

    @Composable
    override fun Content() {
        // getScreenModel gives the screen model scoped to this screen, so recompositions reuse the
        // same HomeViewModel rather than creating a new one.
        val viewModel: HomeViewModel = getScreenModel()

        // Runs on every recomposition of Content, so the preference names this page again whenever
        // the screen redraws.
        AppStatePref.currentPage = "LogbookScreen"

        Surface(modifier = Modifier.fillMaxSize()) {
            ShowDialogs(viewModel)
        }
    }

    @Composable
    fun ScreenContent(
        viewModel: HomeViewModel,
        compact: Boolean = false,
        landscape: Boolean = false
    ) {
        // Remembered, so the loaded days survive recomposition; the list starts empty until
        // RecentDaysCoroutine provides days.
        val dates: MutableState<ArrayList<DayRecord>> = remember {
            mutableStateOf(arrayListOf())
        }
        // The key is today's day of month, read during composition: when a recomposition happens
        // on a later day, the key changes and the effect relaunches. With no recomposition, the
        // loaded days are not reloaded.
        LaunchedEffect(DateTime.now().dayOfMonth()) {
            // Handed the screen, the view model and the dates state; it is the only code here that
            // can fill dates, and the list below shows whatever dates.value holds.
            RecentDaysCoroutine(this@LogbookScreen, viewModel, dates)()
        }

        // reverseLayout puts the first day at the bottom and starts scrolled there. Padding adds
        // up: compact screens get 6 dp at the start and 6 + 6 = 12 dp at the end; other screens
        // get 0 dp at the start and 6 dp at the end.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = if (isCompact(LocalConfiguration.current)) 6.dp else 0.dp)
                .padding(end = 6.dp),
            reverseLayout = true
        ) {
            items(dates.value) { day ->
                DayLogItem(day, viewModel, compact)
            }
        }
    }

    @Composable
    fun ShowDialogs(viewModel: HomeViewModel) {

        // Reading the value here subscribes ShowDialogs to night-mode changes, so switching mode
        // recomposes the top bar with the new flag.
        val isDarkMode = AppStatePref.nightModeState.value
        // This scope is shared by the DVIR navigation, the last-document confirm and the top bar;
        // the DisposableEffect cancels its children when ShowDialogs leaves composition, so that
        // work does not outlive the screen.
        val coroutineScope = rememberCoroutineScope()
        DisposableEffect(Unit) {
            onDispose { coroutineScope.coroutineContext.cancelChildren() }
        }
        // One scaffold state, drawer closed at first, is passed to both the top bar and the
        // Scaffold, so the top bar can open the same drawer the Scaffold draws.
        val scaffoldState = rememberScaffoldState(rememberDrawerState(DrawerValue.Closed))

        val configuration = LocalConfiguration.current
        val orientation = configuration.orientation
        val isSmallScreen = isCompact(configuration)
        val isLandscapeScreen = isLandscape(configuration)
        val context = LocalContext.current
        // Once the home screen shows, its data is fetched afresh (the driver's settings, unsigned
        // days, changed logs, the day, malfunctions, the last document).
        LaunchedEffect(Unit) { viewModel.onContextReady(context) }
        // The cast requires the hosting context to implement IBleListener; any other context
        // throws ClassCastException on the first composition.
        val bleListener = context as IBleListener

        // Shown while the flag is true; only its dismiss callback clears the flag.
        if (viewModel.dvirReminder.value) {
            dismissBox(onDismiss = { viewModel.dvirReminder.value = false })
        }

        if (viewModel.logOutPrompt.value) {
            confirm(viewModel, onDismiss = { viewModel.logOutPrompt.value = false })
        }

        // The positive button clears the flag before it launches navigation, so the reminder is
        // gone whether or not the navigation completes.
        if (dvirReminderState.value) {
            showDialog(
                positiveButtonText = "Create DVIR",
                negativeButtonText = "Skip for now",
                onPositiveClick = {
                    dvirReminderState.value = false
                    // Create DVIR opens the DVIR form, as the log day's DVIR tab does (SyncAllLambda)
                    coroutineScope.launch { viewModel.bluetoothHelper.navigator.navigate(app.lanleria.CreateDvirScreen(dvirData = null)) }
                },
                // Skip for now closes the reminder
                onNegativeClick = { dvirReminderState.value = false },
                icon = painterResource(id = R.drawable.error_icon),
                iconTint = LocalAppColors.current.accent,
                title = "DVIR Reminder",
                message = "You’ve changed your status to On Duty with PTI. A DVIR is usually completed at this time. Would you like to create one now?",
                content = { DvirReminderContent(viewModel) },
                iconSize = 112.dp
            )
        }

        // Confirming Switch sends the analytics event, closes this dialog and raises
        // unsignedPrompt, so the next recomposition shows the last-document choice.
        if (viewModel.dailyLogShown.value) {
            renderConfirmDialog(
                onDismiss = { viewModel.dailyLogShown.value = false },
                backgroundColor = LocalAppColors.current.dialogBackground,
                confirmButtonText = "Switch",
                onConfirm = {
                    // Switch: the shipping document to go on with is asked next.
                    viewModel.analytics.send(AnalyticsEvents.Homepage.Dialog.CodriverChange.switchButton)
                    viewModel.dailyLogShown.value = false
                    viewModel.unsignedPrompt.value = true
                },
                content = { SwitchDriverContent(viewModel, isSmallScreen) }
            )
        }

        if (viewModel.unsignedPrompt.value) {
            // remember sits inside the if, so the list is forgotten when the prompt closes and
            // read again from preferences when it reopens. Index 0 holds the driver's own shipping
            // document and trailer, index 1 the co-driver's.
            val lastDocumentDVIRnotice = remember {
                val preferences = viewModel.preferences
                listOf(
                    LastDocument(preferences.loadShippingDoc(), preferences.loadTrailer(), "(me)"),
                    LastDocument(preferences.loadCoShippingDoc(), preferences.loadCoTrailer(), "(Co-Driver)")
                )
            }
            // Starts at 0, the driver's own entry; LastDocumentsContent changes it. Like the list,
            // it resets to 0 each time the prompt reopens.
            val selectedDocument = remember { mutableStateOf(0) }
            renderConfirmDialog(
                onDismiss = { viewModel.unsignedPrompt.value = false },
                confirmButtonText = "Confirm",
                onConfirm = {
                    coroutineScope.launch {
                        // The chosen entry is looked up by the selected index and saved first;
                        // ActionRunnable runs after saveLastDocument returns, in the same
                        // coroutine, which it receives as this.
                        viewModel.saveLastDocument(lastDocumentDVIRnotice[selectedDocument.value])
                        ActionRunnable(viewModel, this, this@LogbookScreen, context, selectedDocument, lastDocumentDVIRnotice, 0)()
                    }
                },
                content = { LastDocumentsContent(lastDocumentDVIRnotice, selectedDocument) }
            )
        }

        // The error dialog offers three ways out: Send wraps the entered text in FeedbackData for
        // callService, Retry calls retry, and dismiss clears the flag.
        if (viewModel.errorState.value) {
            ErrorDialog(
                LocalContext.current,
                onDismiss = { viewModel.errorState.value = false },
                onSend = { viewModel.callService(FeedbackData(it)) },
                onRetry = { viewModel.retry() }
            )
        }

        // Update now only calls updateApp; this dialog closes only through its dismiss callback.
        if (viewModel.editState.value) {
            renderConfirmDialog(
                onDismiss = { viewModel.editState.value = false },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                confirmButtonText = "Update now",
                dismissButtonText = "Dismiss",
                onConfirm = { viewModel.updateApp() },
                content = { UpdateAvailableContent(isSmallScreen) }
            )
        }

        // Required ProTRUX firmware update
        val dataFlows = viewModel.dataFlows
        // All four parts must hold: an update is offered for BLE or MCU; the offered names do not
        // both equal the stored versions; the BLE manager reports a connection; and the last
        // connected type matches. For example, if BLE matches bleVersion but the MCU name differs
        // from mcuVersion, the check passes.
        if ((dataFlows.protruxUpdate.value?.BLE != null || dataFlows.protruxUpdate.value?.MCU != null) &&
            !(dataFlows.protruxUpdate.value?.BLE?.name == EldPref.bleVersion &&
                    dataFlows.protruxUpdate.value?.MCU?.name == EldPref.mcuVersion) &&
            viewModel.bleManager.isConnected() && EldPref.lastConnectedType == "Protrux"
        ) {
            // A required part in either BLE or MCU makes the dialog required; its negative action
            // does nothing, so it stays up as long as the condition above holds, and Update calls
            // openProtruxUpdate with the context.
            if (dataFlows.protruxUpdate.value?.BLE?.is_required == true ||
                dataFlows.protruxUpdate.value?.MCU?.is_required == true
            ) {
                showDialog(
                    positiveButtonText = "Update",
                    onPositiveClick = { openProtruxUpdate(context) },
                    onNegativeClick = {},
                    icon = painterResource(id = 2131231121),
                    title = "You have a required update for ProTRUX ELD Device.",
                    isRequired = true
                )
            } else {
                dataFlows.protruxUpdate.value?.dismissed
            }
        }

        // A global string state: any non-empty message shows the notice, and dismiss sets it to
        // the empty string, which hides it.
        if (NoticeMessageState.value.isNotEmpty()) {
            renderConfirmDialog(
                onDismiss = { NoticeMessageState.value = "" },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                confirmButtonText = "",
                dismissButtonText = "Dismiss",
                showOnlyConfirm = true,
                onConfirm = {},
                content = { NoticeContent(NoticeMessageState.value, isSmallScreen) }
            )
        }

        if (viewModel.logoutEnabled.value) {
            // This second scope lives inside the branch, so clearing logoutEnabled removes it and
            // cancels any logout still running in it.
            val scope = rememberCoroutineScope()
            DisposableEffect(Unit) {
                onDispose { scope.coroutineContext.cancelChildren() }
            }

            // Confirming launches logout in the branch's scope with the composition's context.
            renderConfirmDialog(
                onDismiss = { viewModel.logoutEnabled.value = false },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                confirmButtonText = "Log out",
                dismissTextColor = Color(0xFFFF404C),
                dismissButtonColor = Color.White,
                onConfirm = { scope.launch { viewModel.logout(context) } },
                content = { LogOutMessage() }
            )
        }

        // A non-null value shows the dialog; Close sets it back to null. StatusContent reads its
        // data from the view model itself.
        if (viewModel.statusState.value != null) {
            renderConfirmDialog(
                onDismiss = { viewModel.statusState.value = null },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                dismissButtonText = "Close",
                showOnlyConfirm = true,
                onConfirm = {},
                content = { StatusContent(isSmallScreen, viewModel) }
            )
        }

        // Same pattern as the status dialog: non-null shows it, Close resets it to null, and
        // UnsignedContent reads from the view model.
        if (viewModel.unsignedState.value != null) {
            renderConfirmDialog(
                onDismiss = { viewModel.unsignedState.value = null },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                dismissButtonText = "Close",
                showOnlyConfirm = true,
                onConfirm = {},
                content = { UnsignedContent(isSmallScreen, viewModel) }
            )
        }

        // Permission request dialog
        if (PermissionRequestState.value) {
            // A global flag: Allow calls requestPermissions, and Close clears the flag.
            renderConfirmDialog(
                onDismiss = { PermissionRequestState.value = false },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                confirmButtonText = "Allow",
                dismissButtonText = "Close",
                onConfirm = { viewModel.requestPermissions() },
                content = { PermissionContent(isSmallScreen) }
            )
        }

        // Feedback dialog
        if (PowerOnState.value) {
            // The feedback model is obtained only while PowerOnState is true, and the dialog
            // appears only once that model holds feedback; dismissal goes through the model, not
            // through a flag here.
            val feedbackModel: FeedbackScreenModel = getScreenModel()
            if (feedbackModel.feedback.value != null) {
                FeedbackDialog(feedbackModel, onDismiss = { feedbackModel.dismiss() })
            }
        }

        // The same selectedTab goes to both the top bar and LogbookContent, so both follow one tab
        // state.
        val selectedTab = viewModel.selectedTab
        // The drawer has a transparent background, no elevation and a custom shape sized by
        // sizeFor(300). The log list is passed as a lambda, so LogbookContent decides where
        // ScreenContent appears, and changed logs are routed to sendChangedLogs.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background, RectangleShape),
            scaffoldState = scaffoldState,
            topBar = {
                LogbookTopBar(
                    viewModel,
                    isSmallScreen,
                    isLandscapeScreen,
                    coroutineScope,
                    scaffoldState,
                    selectedTab,
                    isDarkMode
                )
            },
            drawerContent = { DrawerMenu(scaffoldState, viewModel) },
            drawerShape = DrawerShape(sizeFor(300)),
            drawerElevation = 0.dp,
            drawerBackgroundColor = Color.Transparent,
            backgroundColor = LocalAppColors.current.background
        ) { paddingValues ->
            LogbookContent(
                paddingValues = paddingValues,
                viewModel = viewModel,
                isCompact = isSmallScreen,
                selectedTab = selectedTab,
                bleListener = bleListener,
                context = context,
                isLandscape = isLandscapeScreen,
                orientation = orientation,
                onChangedLogs = { changed -> sendChangedLogs(changed, viewModel) },
                logs = { ScreenContent(viewModel, isSmallScreen, isLandscapeScreen) }
            )
        }
        // The documents form, over everything above
        app.documents.DocumentsDialog(viewModel)
    }

    /**
     * The send runs in the view model's screenModelScope, not the composition's scope, so it can
     * finish after the dialogs leave composition. Both analytics events are sent without waiting
     * for the send to complete.
     */
    internal fun sendChangedLogs(changed: String, viewModel: HomeViewModel) {
        val analytics = viewModel.analytics
        analytics.sendLogEditRequest()
        viewModel.screenModelScope.launch {
            viewModel.sendChangedLogs(changed)
        }
        analytics.send(AnalyticsEvents.Homepage.changedLogsButtons)
    }

    /**
     * The co-driver swap runs first, so every preference read after it, including the driver name
     * in the toast, reflects what changeCoDriver stored. The power compliance value and the
     * diagnostic flag are then reset to "" and false.
     */
    internal fun changeDriverAndLogin(context: Context, viewModel: HomeViewModel) {
        viewModel.preferences.changeCoDriver()
        val preferences = viewModel.preferences
        preferences.savePowerCompliance("")
        preferences.savePowerDiagnosticIstd(false)

        val loginActivity = Intent(context, MainActivity::class.java)
        val loginDuty = LogParameterEnum.LOGIN_DUTY
        viewModel.insertInfoLog(
            viewModel.scope,
            loginDuty.label,
            loginDuty.eventType,
            loginDuty.eventCode,
            event = "LogbookFragment 609",
            tag = toString()
        )

        // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the task, the activities
        // above it are finished and that instance receives the intent instead of a new one being
        // created.
        loginActivity.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )

        context.startActivity(loginActivity)
        // appContext() is forced non-null here; a null application context throws
        // NullPointerException after the activity has already started.
        App.appContext()!!.showToast("Driver changed to " + preferences.loadDriverFullName())
        viewModel.updateUserInfo(scope = viewModel.scope, tag = toString())

        // A shared throttle: a call at t = 1000 ms sets the mark to 1500 and posts; a call at 1300
        // skips the post; a call at 1500 or later posts again.
        if (ApiTime.unsignedThrottleCom <= System.currentTimeMillis()) {
            ApiTime.unsignedThrottleCom = System.currentTimeMillis() + 500

            viewModel.scope.launch {
                viewModel.postUnsigned()
            }
        }
        // onSwitchDone is called last, after the activity start, the toast and any unsigned post
        // have been launched.
        viewModel.onSwitchDone()
    }
}

/** The changed logs the home screen's banner opens (ChangeListener), sent through [owner]. */
internal fun sendChangedLogs(owner: LogbookScreen, changed: String, viewModel: HomeViewModel) = owner.sendChangedLogs(changed, viewModel)
