/*
 * Packs thirty different no-argument actions and value providers into one Function0 class,
 * selected by caseIndex and mostly applied to the single captured value. invoke casts
 * capturedValue to the type its index expects. It then either returns a computed value or performs
 * side effects and returns Unit; two branches return the capture itself. Some branches change
 * shared state held elsewhere, such as MainActivity's pending device event and flag, or a view
 * model's alerts and login state. Each index must be paired with a value of the matching type,
 * since a mismatch fails only when invoke runs.
 */
package app.actions

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import changelog.DailyLogViewModel
import changelog.NavigateContinuation
import app.codec.CodecHolder
import app.dashboard.DashboardState
import app.belrovan.channel.SignatureSource
import app.belrovan.channel.map
import app.belrovan.signing.ScrollOrientation
import app.belrovan.signing.SignatureStroke
import app.belrovan.signing.SigningConfig
import app.eld.service.EldService
import app.eld.service.EldServiceHolder
import app.inject.ViewModelDelegate
import app.lifecycle.LifecycleHook
import app.lifecycle.LifecycleHost
import app.login.LoginCoroutine
import app.duty.LogDialogScreen
import app.model.screenScope
import app.state.runtime.ComposeNodeHelper
import app.storage.DataStoreHolder
import app.ui.compose2.EldButtonAction
import app.ui.compose2.HomeClickAction
import app.ui.focus.FocusStates
import app.ui.focus.ResourceHolder
import app.ui.focusable.FocusableHolder
import app.ui.input.ViewWrapper
import app.ui.login.LoginResponseHandler
import app.ui.nodes.collectFocusable
import app.ui.platform.ActivityOptionsHelper
import app.ui.popup.BleListenerAction
import app.ui.runtime.RuntimeHost
import app.ui.support.ScrollSnapshot
import app.ui.support.SupportProvider
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.DriverLoginRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.dralator.app.MainActivity
import com.dralator.app.ui.login.LoginLogoutViewModel
import com.dralator.app.ui.refresh.RefreshingViewModel
import compose.internal.LocalPopupLayout
import compose.internal.OverlayState
import compose.internal.PopupHost
import compose.internal.PopupLayout
import compose.internal.PopupState
import compose.internal.CompositionHelper
import compose.toggle.ActionState
import compose.unit.LayoutSizeSource
import compose.unit.LayoutSizeValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * capturedValue is Any? so one class can serve every branch. Branch 17 does not read it at all.
 */
class ThunkFunction(val capturedValue: Any?, val caseIndex: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // runFrameLoop wraps an index-0 instance in ComposeNodeHelper.snapshotFlow and waits
            // for its first matching value. This result is therefore read repeatedly as the
            // snapshot changes.
            0 -> resolve((capturedValue as CoroutineScope).coroutineContext)
            // A null engineHours is formatted as the string 0.0. A present value, say 12.5, is
            // formatted from its toString, 12.5.
            1 -> ComposeNodeHelper.formatValue(
                (capturedValue as LogDialogScreen).log.engineHours?.toString() ?: "0.0",
            )

            // Returns true whether or not onAction is set, so the caller always receives true.
            2 -> {
                (capturedValue as OverlayState).onAction?.invoke()
                true
            }

            // Stores the current LocalPopupLayout on the popup state. When none is provided, host
            // is set to null instead of keeping the previous host.
            3 -> {
                val popupState = capturedValue as PopupState
                val layout = CompositionHelper.currentValue(popupState, LocalPopupLayout) as PopupLayout?
                popupState.layout = layout
                popupState.host = layout?.let {
                    PopupHost(it.context, it.density, it.color, it.padding)
                }
                Unit
            }

            4 -> {
                val viewModel = capturedValue as LoginLogoutViewModel
                // loginInProgress is set first and stays set even when there is no request and no
                // login is launched.
                viewModel.loginInProgress.value = true
                viewModel.analyticsHelper.send(AnalyticsEvents.LoginPage.continueLoginButton)
                // Sets force on the pending request before resubmitting it. When there is no
                // request, only the two analytics events are sent.
                val request = (viewModel.loginRequest.value as DriverLoginRequest?)?.apply { force = true }
                if (request != null) {
                    val onResponse = LoginResponseHandler(viewModel, request, 0)
                    viewModel.viewModelScope.launch(
                        block = LoginCoroutine(viewModel, request, onResponse, null),
                    )
                }
                // Sent on both paths, after the continue-button event.
                viewModel.analyticsHelper.sendContinueAnyway()
                Unit
            }

            5 -> map((capturedValue as SignatureSource).signature()) as SignatureStroke?
            6 -> (capturedValue as SigningConfig).enabled
            7 -> FirebaseAnalytics.getInstance(capturedValue as android.content.Context)
            // Sets the view model's current alerts value to null.
            8 -> {
                ((capturedValue as ViewModelDelegate).value as RefreshingViewModel)
                    .alertStore.alerts.value = null
                Unit
            }

            // Each run registers a new LifecycleHook, so running this twice adds two observers to
            // the same lifecycle.
            9 -> {
                val owner: LifecycleOwner = capturedValue as LifecycleHost
                owner.lifecycle.addObserver(LifecycleHook(owner, 0))
                Unit
            }

            // Returns the capture itself; the cast makes a wrong type fail here.
            10 -> capturedValue as DataStoreHolder
            11 -> {
                val state = capturedValue as ActionState
                // Reports the inverted checked value through onCheckedChange. It does not set
                // checked itself.
                state.onCheckedChange(!state.checked)
                Unit
            }

            // The pending event is forwarded to the service only when present. The pending value
            // and showDeviceEvent are cleared in every case, so this path delivers a given event
            // at most once.
            12 -> {
                val holder = capturedValue as EldServiceHolder
                val pendingEvent = MainActivity.pendingDeviceEvent
                val event = pendingEvent.value
                if (event != null) {
                    (holder as EldService).onDeviceEvent(event.label, event.code, event.data)
                }
                pendingEvent.value = null
                MainActivity.showDeviceEvent.value = false
                Unit
            }

            13 -> capturedValue as CodecHolder
            // The snapshot for the given orientation starts at 0f.
            14 -> ScrollSnapshot(capturedValue as ScrollOrientation, 0f)

            15 -> (capturedValue as SupportProvider).state()

            16 -> {
                val it = (capturedValue as LayoutSizeSource).measure()
                LayoutSizeValue(it)
            }

            17 -> {
                // Builds a dashboard state with every nullable argument null and the Int argument
                // 0.
                DashboardState(null, null, null, 0, null, null, null)
            }

            18 -> {
                (capturedValue as RuntimeHost).createRuntime()
            }

            19 -> {
                (capturedValue as ResourceHolder).close()
                Unit
            }

            20 -> {
                val pendingIntent = (capturedValue as RemoteAction).actionIntent
                // On API 34 and above, the intent is sent with options built from
                // ActivityOptions.makeBasic and wrapped by ActivityOptionsHelper. Older versions
                // send it without options. On both paths a cancelled PendingIntent is only logged,
                // and the branch still returns Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent
                            .send(ActivityOptionsHelper.wrap(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification", "error sending pendingIntent: "
                                    + pendingIntent + " error: " + e,
                        )
                    }
                } else {
                    try {
                        pendingIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification", "error sending pendingIntent: "
                                    + pendingIntent + " error: " + e,
                        )
                    }
                }
                Unit
            }

            // A disabled holder reports FocusStates.inactive without collecting anything.
            21 -> {
                if ((capturedValue as FocusableHolder).enabled) {
                    collectFocusable(capturedValue as FocusableHolder)
                } else {
                    FocusStates.inactive
                }
            }

            22 -> {
                val viewModel = capturedValue as DailyLogViewModel
                // Navigation is launched in screenScope without waiting for it to finish, so the
                // back-button event is sent right after the launch.
                viewModel.screenScope.launch(block = NavigateContinuation(viewModel, null))
                viewModel.analyticsHelper.send(AnalyticsEvents.ChangedlogPage.backButton)
                Unit
            }

            23 -> {
                (capturedValue as EldButtonAction).invoke()
                Unit
            }

            24 -> {
                (capturedValue as BleListenerAction).invoke()
                Unit
            }

            25 -> {
                (capturedValue as HomeClickAction).invoke()
                Unit
            }

            26 -> {
                (capturedValue as HomeClickAction).invoke()
                Unit
            }

            27 -> {
                (capturedValue as HomeClickAction).invoke()
                Unit
            }

            // Branches 25 to 28 make the same call on a HomeClickAction and return Unit, dropping
            // any result. Any other unmatched index, including negative ones, falls to else, which
            // returns the InputMethodManager from the wrapped view's context.
            28 -> {
                (capturedValue as HomeClickAction).invoke()
                Unit
            }

            else -> ((capturedValue as ViewWrapper).view as View).context
                .getSystemService("input_method") as InputMethodManager
        }
    }
}
