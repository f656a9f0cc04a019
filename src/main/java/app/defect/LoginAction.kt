/*
 * Handles two unrelated UI events through one function object, chosen by the handler code that
 * each public constructor fixes. Code 0, from the defect screen, reacts to the defects-not-fixed
 * choice: it flips three checkbox states, marks the shared status string and schedules a delayed
 * reset of the mechanic pad, then logs an analytics event. Code 1 is a keyboard action on the
 * login screen. It hides the keyboard and clears focus. For non-blank credentials on a connected
 * device, it saves the selected service's host, label and logo to preferences and then starts
 * login.
 */
package app.defect

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.signature.SignaturePad
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import com.dralator.app.commons.isOnline
import com.dralator.app.ui.login.LoginActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.ObjectRef

class LoginAction private constructor(
    private val handler: Int,
    private val owner: Any?,
    private val targetRef: Any?,
    private val activity: Any?,
    private val noInternet: Any?,
    private val haptic: Any?,
    private val usernameText: Any?,
    private val passwordText: Any?,
) : (Any?) -> Any? {
    /**
     * Login variant: the keyboard controller is stored in owner and the focus manager in
     * targetRef. The other slots match their names.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        focusManager: FocusManager,
        activity: LoginActivity,
        noInternet: MutableState<Boolean>,
        haptic: HapticFeedback,
        usernameText: MutableState<String>,
        passwordText: MutableState<String>
    ) : this(
        1,
        keyboardController,
        focusManager,
        activity,
        noInternet,
        haptic,
        usernameText,
        passwordText
    )

    /**
     * Defect variant: the slots are reused regardless of their names. The screen goes to owner,
     * status to targetRef and the mechanic pad ref to activity. The need-correction state goes to
     * noInternet, the screen model to haptic, the corrected state to usernameText and mechanicDrew
     * to passwordText. The casts in invoke must follow this mapping.
     */
    constructor(
        screen: DefectScreen,
        status: ObjectRef<String?>,
        screenModel: DefectScreenModel,
        checkBoxNeedCorrection: MutableState<Boolean>,
        checkBoxCorrected: MutableState<Boolean>,
        mechanicDrew: MutableState<Boolean>,
        mechanicPad: ObjectRef<SignaturePad?>
    ) : this(
        0,
        screen,
        status,
        mechanicPad,
        checkBoxNeedCorrection,
        screenModel,
        checkBoxCorrected,
        mechanicDrew
    )

    override fun invoke(p1: Any?): Any? {
        when (handler) {
            0 -> {
                p1 as Boolean
                val screen = owner as DefectScreen
                val ref = targetRef as ObjectRef<String?>
                val viewModel = haptic as DefectScreenModel
                val state0 = noInternet as MutableState<Boolean>
                val state1 = usernameText as MutableState<Boolean>
                val state2 = passwordText as MutableState<Boolean>
                val ref1 = activity as ObjectRef<SignaturePad?>

                // Mark the defects as needing correction once, then reset the mechanic pad
                if (!screen.isSigned && ref.element != "Working on it") {
                    state0.value = true
                    state1.value = false
                    state2.value = true
                    // The status is written last, so the guard above rejects later taps. The flags
                    // and the pad reset therefore happen at most once while the status keeps this
                    // value.
                    ref.element = "Working on it"
                    viewModel.screenModelScope.launch(block = PadLayoutDelay(ref1))
                }
                // This event is sent on every call, including taps that the guard ignores.
                viewModel.analytics.send(AnalyticsEvents.DvirSignPage.defectsNotFixedButton)
                return Unit
            }
            else -> {
                p1 as KeyboardActionScope?
                val focusManager = targetRef as FocusManager
                val loginActivity = activity as LoginActivity
                val noInternetState = noInternet as MutableState<Boolean>
                val hapticFeedback = haptic as HapticFeedback
                val usernameState = usernameText as MutableState<String>
                val passwordState = passwordText as MutableState<String>
                val keyboardController = owner as SoftwareKeyboardController?

                keyboardController?.hide()
                focusManager.clearFocus()

                // Both fields are trimmed before this check and again before sending. Input made
                // only of spaces therefore counts as empty and triggers the long-press haptic
                // instead.
                if (usernameState.value.trim().length > 0 && passwordState.value.trim().length > 0) {
                    if (loginActivity.isOnline()) {
                        // With no selected service nothing happens: preferences stay unchanged,
                        // and neither a login nor an error state is started.
                        if (loginActivity.viewModel.currentService() != null) {
                            UserPref.customUrl = loginActivity.viewModel.currentService()!!.host
                            AppStatePref.provider = loginActivity.viewModel.currentService()!!.label
                            AppStatePref.providerLogo = loginActivity.viewModel.currentService()!!.logo
                            loginActivity.viewModel.login(
                                usernameState.value.trim(),
                                passwordState.value.trim(),
                                false,
                                loginActivity.locationListener
                            )
                        }
                    } else {
                        noInternetState.value = true
                    }
                } else {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                return Unit
            }
        }
    }
}
