package app.defect

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref
import com.dralator.app.commons.isOnline
import com.dralator.app.ui.login.LoginActivity

/**
 * Fields are untyped because their role depends on handler. Handler 0 (the DVIR "defects not
 * fixed" choice) is DefectsNotFixedAction now. Handler 1: owner keyboard controller, targetRef
 * focus manager. It is the password field's Done action and the login button's, which passes no
 * keyboard scope.
 */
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

    override fun invoke(p1: Any?): Any? {
        when (handler) {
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

                // Trimmed, so whitespace-only input counts as empty and gives a long-press haptic
                // instead.
                if (usernameState.value.trim().length > 0 && passwordState.value.trim().length > 0) {
                    if (loginActivity.isOnline()) {
                        // With no service selected, nothing happens and no feedback is given.
                        if (loginActivity.viewModel.currentService() != null) {
                            // Host, label and logo are saved before login is called.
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
