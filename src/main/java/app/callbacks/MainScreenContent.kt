/*
 * Builds the main activity's Compose screen: either the drive status panel or a navigator that
 * hosts the logbook screen, with conditional dialogs and overlays composed after it. Almost every
 * branch reads a Compose State: PowerOnState flags, MainActivity companion flags,
 * RefreshingViewModel repository values and call view model state. Writing one of those states
 * elsewhere shows or hides its dialog on the next recomposition. Most dismiss handlers reset the
 * same state that opened their dialog, which closes it.
 */
package app.callbacks

import android.support.v4.media.session.a_2
import androidx.activity.viewModels
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.callbacks.ActivitySetupLambda
import app.actions.DefaultAction
import app.callbacks.MainActivityCallback
import app.call.CallState
import compose.internal.ConfigLambda
import app.dashboard.LogbookScreen
import app.devices.ScreenContent
import app.navigation.NavigatorContent
import app.theme.LocalAppColors
import app.ui.UiUtils
import app.ui.components.AppDialog
import app.ui.components.CallScreen
import app.ui.components.DriveStatusPanel
import app.ui.dialogs.MessageDialog
import app.ui.loading.LoadingOverlay
import com.dralator.app.MainActivity
import com.dralator.app.ui.refresh.RefreshingViewModel

/**
 * isReady false adds a loading overlay in the non-dashboard layout; activity supplies the view
 * models, flows and preferences that are read on each recomposition.
 */
@Composable
fun MainScreenContent(activity: MainActivity, isReady: Boolean) {
    // Reading showDashboard.value subscribes this composable to it, so toggling it swaps between
    // the two layouts and also turns off every dialog in the second branch below.
    if (PowerOnState.showDashboard.value) {
        // Both sources are collected as Compose state and handed to the panel, so new timer or log
        // values recompose it.
        DriveStatusPanel(
            activity.mainViewModel().dailyTimersLiveData.collectAsState(),
            activity.mainViewModel().lastLogLiveData.collectAsState()
        )
    } else {
        // animateContentSize with a 300 ms tween animates the column when its content changes
        // size.
        Column(
            modifier = Modifier.fillMaxSize().animateContentSize(tween(300)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            a_2.v()
            NavigatorContent(LogbookScreen(), null, null) { MainScreenHost(activity) }
        }
    }
    // Each recomposition builds a new Lazy, but the activity's ViewModel store returns the same
    // RefreshingViewModel instance on every .value read.
    val refreshingViewModel = activity.viewModels<RefreshingViewModel>()

    // This check sits outside the dashboard branch, so the service-update dialog can appear over
    // either layout; a null or empty value shows nothing.
    if (activity.dataFlowsUseCase.serviceUpdate.value != null) {
        if (activity.dataFlowsUseCase.serviceUpdate.value!!.isNotEmpty()) {
            // The confirm action and the dismiss callback are both built with the activity and 3;
            // dismissing invokes the callback with null.
            AppDialog(
                onConfirm = ServiceUpdateAction(activity, 3),
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                confirmText = "Allow",
                dismissText = "Close",
                cancelable = true,
                onDismiss = { MainActivityCallback(activity, 3)(null) },
                content = { ServiceUpdateContent(activity) }
            )
        }
    }
    if (!PowerOnState.showDashboard.value) {
        // rememberSaveable keeps this flag across configuration changes such as rotation, and it
        // is created even while the end-shift dialog is hidden.
        val confirmState = rememberSaveable { mutableStateOf(false) }
        if (PowerOnState.endShiftAllowed.value) {
            // Dismissing clears endShiftAllowed, which removes this dialog on the next
            // recomposition.
            AppDialog(
                onConfirm = ConfigLambda(10),
                modifier = Modifier.fillMaxWidth(),
                confirmText = "Confirm",
                onDismiss = { PowerOnState.endShiftAllowed.value = false },
                dismissOnClickOutside = false,
                content = { ConfirmDialogContent(confirmState) }
            )
        }
        if (PowerOnState.showAllow.value) {
            AppDialog(
                onConfirm = ConfigLambda(11),
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                confirmText = "Allow",
                dismissText = "Close",
                cancelable = true,
                onDismiss = { PowerOnState.showAllow.value = false },
                content = { AllowDialogMessage() }
            )
        }
        // Same shape as the allow dialog above, except dismissOnClickOutside is false and the
        // dismiss text is "Enter again".
        if (PowerOnState.showAllowRetry.value) {
            AppDialog(
                onConfirm = ConfigLambda(12),
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                confirmText = "Allow",
                dismissText = "Enter again",
                cancelable = true,
                onDismiss = { PowerOnState.showAllowRetry.value = false },
                dismissOnClickOutside = false,
                content = { AllowAgainDialogMessage() }
            )
        }
        // The truck-change and header-message dialogs share one icon resource and the same
        // DefaultAction(15) dismiss.
        if (PowerOnState.showTruckChange.value) {
            MessageDialog(
                title = "",
                buttonText = "Close",
                onButtonClick = ConfigLambda(13),
                onDismiss = DefaultAction(15),
                icon = painterResource(2131230910),
                message = "Truck change detected. Please power the truck off and on to continue without conflicts.",
                cancelable = true
            )
        }
        // Shown only while showHeaderMessage is non-null, and its text is used as the message.
        if (PowerOnState.showHeaderMessage.value != null) {
            MessageDialog(
                title = "",
                buttonText = "Close",
                onButtonClick = ConfigLambda(15),
                onDismiss = DefaultAction(15),
                icon = painterResource(2131230910),
                message = PowerOnState.showHeaderMessage.value!!,
                cancelable = true
            )
        }
        // The prompt needs both a pending forced update and updateDismissed still false; since
        // updateDismissed is on MainActivity, the prompt stays hidden for as long as that flag
        // remains true.
        if (refreshingViewModel.value.repository.forceUpdate.value && !MainActivity.updateDismissed.value) {
            // The tablet check reads the current configuration and is passed to
            // ForceUpdateContent.
            val isTablet = UiUtils.isTablet(LocalConfiguration.current)
            AppDialog(
                onConfirm = UpdateAndDisconnectAction(activity, 0),
                confirmText = "Update now",
                dismissText = "Dismiss",
                cancelable = true,
                onDismiss = { MainActivity.updateDismissed.value = true },
                stackedButtons = true,
                content = { ForceUpdateContent(isTablet) }
            )
        }
        if (MainActivity.showConfirmation.value) {
            val containerColor = LocalAppColors.current.dialogBackground
            AppDialog(
                onConfirm = ConfigLambda(17),
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                containerColor = containerColor,
                confirmText = "Yes",
                dismissText = "Cancel",
                onDismiss = { MainActivity.showConfirmation.value = false },
                title = { ConfirmationTitle(activity) },
                content = { ConfirmationContent(activity) }
            )
        }
        // dontAskState is shared by the content, the confirm action and the dismiss action, so a
        // value set in the content is what both buttons receive; Ignore calls
        // SpeedNotificationAction with true.
        if (activity.speedNotification.showPrompt.value) {
            val dontAskState = remember { mutableStateOf(false) }
            AppDialog(
                onConfirm = VinAndSpeedDialogAction(activity, dontAskState),
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                confirmText = "Connect",
                dismissText = "Ignore",
                onDismiss = { SpeedNotificationAction(dontAskState, activity, 0)(true) },
                content = { SpeedNotificationContent(dontAskState, activity) }
            )
        }
        // Composed unconditionally in this branch, unlike the neighbouring dialogs.
        VinDialogContent(activity)
        if (MainActivity.showDeviceScreen.value) {
            ScreenContent(1).Content()
        }
        // While isReady is false, the overlay is composed after the dialogs above.
        if (!isReady) {
            LoadingOverlay()
        }
        val alerts = refreshingViewModel.value.repository.alerts.value
        // A null or empty alert list shows nothing; dismissing sets alerts back to null, which
        // closes the dialog.
        if (alerts != null && !alerts.isEmpty()) {
            AppDialog(
                onConfirm = ActivitySetupLambda(12, activity, refreshingViewModel),
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                dismissText = "Close",
                cancelable = true,
                onDismiss = { refreshingViewModel.value.repository.alerts.value = null },
                content = { AlertsContent(refreshingViewModel, activity) }
            )
        }
        // An incoming call only opens the call screen while either preference flag is off;
        // active, outgoing and connecting calls always do.
        if ((activity.callViewModel().callState.value == CallState.Incoming &&
                    (!activity.callPreferences.value.incomingCallsEnabled ||
                            !activity.callPreferences.value.incomingScreenEnabled)) ||
            activity.callViewModel().callState.value == CallState.InCall ||
            activity.callViewModel().callState.value == CallState.Calling ||
            activity.callViewModel().callState.value == CallState.Connecting
        ) {
            // A matching call state is not enough: if isCallScreenOpen already reports the screen
            // open, nothing is composed here.
            if (!activity.callViewModel().isCallScreenOpen.value) {
                CallScreen(activity.callViewModel())
            }
        }
    }
}
