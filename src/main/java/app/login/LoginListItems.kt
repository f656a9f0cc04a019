package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.defect.LoginAction
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import eld.util.isNetworkConnected
import app.theme.LocalAppColors
import com.dralator.app.ui.login.LoginActivity

/**
 * An item of the login list; LoginListBuilder adds its content to the list.
 */
abstract class LoginItem {
    abstract val content: @Composable LazyItemScope.() -> Unit
}

/**
 * kind 0: the "Select platform to login" title; any other kind: the platform button.
 */
class LoginListItem(private val activity: LoginActivity, private val kind: Int) : LoginItem() {
    override val content: @Composable LazyItemScope.() -> Unit = {
        if (kind == 0) {
            Column(Modifier.fillMaxWidth()) { SelectPlatformTitle(activity) }
        } else {
            PlatformSelectionSection(activity)
        }
    }
}

/**
 * The password field; Done on the keyboard logs in.
 */
class PasswordItem(
    private val passwordText: MutableState<String>,
    private val buttonEnabled: MutableState<Boolean>,
    private val usernameText: MutableState<String>,
    private val passwordVisible: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val activity: LoginActivity,
    private val noInternet: MutableState<Boolean>,
    private val haptic: HapticFeedback,
) : LoginItem() {
    override val content: @Composable LazyItemScope.() -> Unit = {
        PasswordField(
            password = passwordText,
            passwordVisible = passwordVisible,
            onPasswordChange = {
                passwordText.value = it
                buttonEnabled.value = usernameText.value.isNotBlank() && it.isNotBlank()
            },
            onDone = {
                LoginAction(keyboardController, focusManager, activity, noInternet, haptic, usernameText, passwordText)
                    .invoke(this)
            },
            visibilityToggle = {
                TextButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Text(if (passwordVisible.value) "Hide" else "Show")
                }
            },
            leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
        )
    }
}

/**
 * The note shown after a login was tried without a network.
 */
class OptionsItem(
    private val isTablet: Boolean,
    private val activity: LoginActivity,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val noInternet: MutableState<Boolean>,
) : LoginItem() {
    override val content: @Composable LazyItemScope.() -> Unit = {
        // A driver who left the truck goes back to it in the session left (UserPref.leave).
        if (UserPref.leave) {
            TextButton(onClick = { returnToTruck(activity, keyboardController, focusManager, noInternet) }, modifier = Modifier.padding(top = 12.dp)) {
                Text("Return to the truck", color = LocalAppColors.current.accent)
            }
        }
        if (noInternet.value) {
            Text(
                text = "No internet connection",
                modifier = Modifier.padding(horizontal = 12.dp).padding(top = 12.dp),
                color = LocalAppColors.current.alert,
            )
        }
    }
}

/**
 * The login button: the same action as Done on the password field.
 */
class LoginButtonItem(
    private val activity: LoginActivity,
    private val isTablet: Boolean,
    private val buttonEnabled: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val usernameText: MutableState<String>,
    private val passwordText: MutableState<String>,
    private val noInternet: MutableState<Boolean>,
) : LoginItem() {
    override val content: @Composable LazyItemScope.() -> Unit = {
        val haptic = LocalHapticFeedback.current
        LoginButtonSection(activity, isTablet, buttonEnabled) {
            LoginAction(keyboardController, focusManager, activity, noInternet, haptic, usernameText, passwordText)
                .invoke(null)
        }
    }
}

/**
 * The footer text; a tap on a URL annotation opens it.
 */
class FooterItem(
    private val isTablet: Boolean,
    private val showFooter: Boolean,
    private val footerText: AnnotatedString,
    private val activity: LoginActivity,
    private val uriHandler: UriHandler,
) : LoginItem() {
    override val content: @Composable LazyItemScope.() -> Unit = {
        LinkText(!showFooter, isTablet, footerText) { offset ->
            footerText.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { uriHandler.openUri(it.item) }
        }
    }
}

/**
 * Back to the truck: the login again on the service left from, with the credentials kept;
 * offline, the form tells there is no connection.
 */
fun returnToTruck(activity: LoginActivity, keyboardController: SoftwareKeyboardController?, focusManager: FocusManager, noInternet: MutableState<Boolean>) {
    keyboardController?.hide()
    focusManager.clearFocus()
    activity.viewModel.analiticsHelper.send(AnalyticsEvents.LoginPage.returnTruckButton)
    if (isNetworkConnected(activity)) {
        activity.analiticsHelper.sendReturnTruck()
        UserPref.customUrl = UserPref.customUrlLeaveTruck
        activity.viewModel.login(UserPref.lg, UserPref.pss, true, activity.locationListener)
    } else {
        noInternet.value = true
    }
}
