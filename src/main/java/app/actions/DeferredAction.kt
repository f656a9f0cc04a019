/*
 * Packs one of several UI callbacks into a no-argument function. The constructor stores up to four
 * captured values and an actionId, and invoke casts the captures back to the types that id expects
 * and runs that branch. The branches cover a slider range update, UI mode switching, sending an
 * inspection output, bottom sheet specs and expansion, dismissal, DVIR deletion, a co-driver
 * switch and a login page return action. Capture positions must match the chosen id, because a
 * mismatch fails at a cast when invoke runs.
 */
package app.actions

import android.content.Context
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import app.coroutines.ConditionHolder
import app.coroutines.SheetExpandCoroutine
import app.coroutines.SheetOpenCoroutine
import app.coroutines.SheetSettleCoroutine
import app.coroutines.SheetStateHolder
import app.dashboard.HomeViewModel
import app.dashboard.LogbookScreen
import app.belrovan.ui.DeleteDvirCoroutine
import app.belrovan.ui.DvirDeleteJob
import app.belrovan.ui.DvirViewModel
import app.login.LoginClickHandler
import app.ui.compose2.ChangeUiVersionCoroutine
import app.ui.runtime.DispatchLambda
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.model.InspectionData
import com.dralator.app.App
import com.dralator.app.ui.login.LoginActivity
import eld.util.isNetworkConnected
import eld.util.showToast
import evviro.EvviRoViewModel
import evviro.SendOutputCoroutine
import input.ActiveHandle
import input.RegisteredHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheet.ConditionWatchCoroutine

class DeferredAction : Function0<Unit> {
    val capture1: Any?
    val capture2: Any?
    val capture3: Any?
    val capture4: Any?
    val actionId: Int

    /**
     * Slider form, always id 0. Note the order: end goes to capture2 and slider goes to capture3,
     * matching the casts in branch 0.
     */
    constructor(start: Number, slider: SliderState, end: Number, sliderHost: SliderHost) {
        actionId = 0
        capture1 = start
        capture3 = slider
        capture2 = end
        capture4 = sliderHost
    }

    /**
     * General form; any id without its own branch runs the else branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, id: Int) {
        actionId = id
        capture1 = first
        capture2 = second
        capture3 = third
        capture4 = fourth
    }

    override operator fun invoke() {
        when (actionId) {
            0 -> {
                val slider = capture3 as SliderState
                val start = capture1 as Number
                val end = capture2 as Number
                // Only a changed bound triggers an update; equals on boxed Numbers also compares
                // type, so Int 1 and Float 1.0 count as different.
                if (!start.equals(slider.lowValue) || !end.equals(slider.highValue)) {
                    slider.lowValue = start
                    slider.highValue = end
                    val sliderHost = capture4 as SliderHost
                    // The new job is stored on the slider before the flags record the change:
                    // state true, not pending, dirty.
                    slider.updateJob = sliderHost.UpdateSliderCoroutine(slider.scope, start, end)
                    slider.stateHolder.state.value = true
                    slider.isPending = false
                    slider.isDirty = true
                }
                return
            }
            1 -> {
                val scope = capture1 as CoroutineScope
                val homeViewModel = capture2 as HomeViewModel
                val closeDrawer = capture3 as Function1<*, *>
                val context = capture4 as Context
                scope.launch(block = ChangeUiVersionCoroutine(closeDrawer, context))
                // The event is sent right after the launch, without waiting for the coroutine.
                homeViewModel.analytics.send(AnalyticsEvents.Homepage.Sidebar.zoomMode)
                return
            }
            2 -> {
                val viewModel = capture1 as EvviRoViewModel
                val options = capture2 as List<*>
                val selectedOption = capture3 as MutableState<*>
                val text = capture4 as MutableState<*>
                // App.getContext() must return non-null here, or !! throws.
                val context = App.getContext()!!
                if (isNetworkConnected(context)) {
                    val analiticsHelper = viewModel.analiticsHelper
                    analiticsHelper.send(AnalyticsEvents.EvviRoPage.sendButtonDialog)
                    // Selecting the first option gives a file output and any other selection gives
                    // email; both casts need String state.
                    val outputType = if ((selectedOption.value as String) == options[0]) "outputfile" else "email"
                    val data = InspectionData(null, text.value as String)
                    viewModel.viewModelScope.launch(block = SendOutputCoroutine(viewModel, outputType, data))
                    // Logs are sent right after the launch, not after the send completes.
                    analiticsHelper.sendLogsToDot()
                } else {
                    // Offline: a toast from a string resource is shown instead of sending.
                    val toastContext = App.getContext()!!
                    val stringContext = App.getContext()!!
                    val message = stringContext.getString(2131886584)
                    showToast(toastContext, message)
                }
                return
            }
            3 -> {
                val sheetState = capture1 as SheetStateHolder
                // Assigns the drag, show and hide specs from captures two to four, in that order.
                sheetState.dragSpec = capture2 as MotionSpec
                sheetState.showSpec = capture3 as MotionSpec
                sheetState.hideSpec = capture4 as MotionSpec
                return
            }
            4 -> {
                val sheetState = capture1 as SheetStateHolder
                val currentValue = sheetState.anchorState.valueState.value as SheetValue
                val scope = capture2 as CoroutineScope
                // When the sheet is Expanded and a partial anchor exists, two coroutines are
                // launched on the same scope and run concurrently. Otherwise the sheet is opened,
                // and the DispatchLambda built on the handler runs when that job completes,
                // whether it finished or was cancelled.
                if (currentValue == SheetValue.Expanded && sheetState.anchorState.anchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                    scope.launch(block = SheetExpandCoroutine(capture3 as DayRecord))
                    scope.launch(block = SheetSettleCoroutine(sheetState))
                    return
                }
                scope.launch(block = SheetOpenCoroutine(sheetState)).invokeOnCompletion(DispatchLambda(capture4 as LoginClickHandler, 9))
                return
            }
            5 -> {
                val onDismiss = capture1 as Function0<*>?
                if (onDismiss == null) {
                    val condition = capture2 as ConditionHolder
                    if (condition.isReady()) {
                        val watcher = ConditionWatchCoroutine(condition)
                        (capture3 as CoroutineScope).launch(block = watcher)
                        (capture4 as MutableState<Boolean>).value = false
                    }
                } else {
                    onDismiss.invoke()
                }
                return
            }
            6 -> {
                val dvirState = capture1 as MutableState<DvirData?>
                val scope = capture2 as CoroutineScope
                val context = capture3 as Context
                val dvirViewModel = capture4 as DvirViewModel
                val dvir = dvirState.value
                // Records saved offline are deleted through the given scope. Other paths need a
                // non-null value, or the !! calls throw.
                if (dvir != null && dvir.isOffline == true) {
                    scope.launch(block = DeleteDvirCoroutine(dvirViewModel, dvirState))
                    dvirState.value = null
                } else {
                    if (isNetworkConnected(context)) {
                        // The record is read before the state is cleared below, because clearing
                        // it first would make !! throw.
                        val data = dvirState.value!!
                        dvirViewModel.viewModelScope.launch(block = DvirDeleteJob(dvirViewModel, data))
                    } else {
                        // With no network, only the id is handed to the view model; both the value
                        // and its id must be non-null.
                        dvirViewModel.addDeletedDvirId(dvirState.value!!.id!!)
                    }
                    dvirState.value = null
                }
                // Sent on every path, after the state has been cleared.
                dvirViewModel.analyticsHelper.send(AnalyticsEvents.DocumentsPage.Dialog.dvirDeleteButton)
                return
            }
            7 -> {
                val homeViewModel = capture1 as HomeViewModel
                val scope = capture2 as CoroutineScope
                val screen = capture3 as LogbookScreen
                val context = capture4 as Context
                homeViewModel.analytics.send(AnalyticsEvents.Homepage.Dialog.CodriverChange.switchButton)
                homeViewModel.editState.value = false
                // The payload carries the same captures plus id 9 and is passed to lastDocument
                // instead of being run here.
                val action = DeliverPlaceholderJobPayload(homeViewModel, scope, screen, context, 9)
                homeViewModel.lastDocument.invoke(action)
                return
            }
            else -> {
                // Runs for any id not listed above; capture1 may be null when there is no keyboard
                // handle.
                val focusManager = capture2 as FocusManager
                val activity = capture3 as LoginActivity
                val noInternet = capture4 as MutableState<Boolean>
                // A non-null handle must be a RegisteredHandle, or the cast throws; it is disposed
                // before focus is cleared.
                val keyboardHandle = capture1 as ActiveHandle?
                if (keyboardHandle != null) {
                    (keyboardHandle as RegisteredHandle).dispose()
                }
                focusManager.clearFocus()
                activity.viewModel.analiticsHelper.send(AnalyticsEvents.LoginPage.returnTruckButton)
                if (isNetworkConnected(activity)) {
                    activity.analiticsHelper.sendReturnTruck()
                    // customUrl is switched to customUrlLeaveTruck before login is called with
                    // UserPref.lg, UserPref.pss and true.
                    UserPref.customUrl = UserPref.customUrlLeaveTruck
                    activity.viewModel.login(UserPref.lg, UserPref.pss, true, activity.locationListener)
                } else {
                    // Offline, only the flag is raised and no login is attempted.
                    noInternet.value = true
                }
                return
            }
        }
    }
}
