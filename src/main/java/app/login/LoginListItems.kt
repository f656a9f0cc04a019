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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
import app.actions.DeferredAction
import app.theme.LocalAppColors
import com.dralator.app.ui.login.LoginActivity
import com.dralator.app.ui.login.LoginLogoutViewModel

/**
 * An item of the login list; LoginListBuilder adds its content to the list.
 */
abstract class LoginItem {
    abstract val content: @Composable LazyItemScope.() -> Unit
}

/** A compiled item body (item scope, composer, changed) as the list item's content. */
val Function3<Any?, Any?, Any?, Any?>.content: @Composable LazyItemScope.() -> Unit
    get() = { this@content.invoke(this, currentComposer, 0) }

/**
 * kind 0: the "Select platform to login" title; kind 2: the platform search's 'Recently logged in'
 * title (LoginSearchHandler's list); any other kind: the platform button.
 */
class LoginListItem(private val activity: LoginActivity, private val kind: Int) : LoginItem() {
    override val content: @Composable LazyItemScope.() -> Unit = {
        if (kind == 0) {
            Column(Modifier.fillMaxWidth()) { SelectPlatformTitle(activity) }
        } else if (kind == 2) {
            RecentlyLoggedInTitle(activity)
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
        LoginFormState.keyboardController = keyboardController
        LoginFormState.focusManager = focusManager
        LoginFormState.noInternet = noInternet
        // A driver who left the truck goes back to it in the session left (UserPref.leave).
        ReturnToTruckButton(activity, UserPref.leave)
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
fun LoginActivity.returnToTruck() =
    DeferredAction(LoginFormState.keyboardController, LoginFormState.focusManager, this, LoginFormState.noInternet, 8).invoke()

/** The login form's keyboard, focus and offline note, as the Return to the truck button reaches them. */
object LoginFormState {
    var keyboardController: SoftwareKeyboardController? = null
    var focusManager: FocusManager? = null
    var noInternet: MutableState<Boolean>? = null
}

/** The login screen's state as the Return to the truck button and the 'Recently logged in' title read it: pendingRequest the flag that gates the login button (the view model's loginEnabled), isReturnToTruck set once the driver went back to the truck. */
class LoginScreenState(viewModel: LoginLogoutViewModel) {
    val pendingRequest: MutableState<Boolean> = viewModel.loginEnabled
    val isReturnToTruck: MutableState<Boolean> get() = returnedToTruck
    /** The three services last logged in to, and the platform search's text ('Recently logged in'). */
    val recentServices = viewModel.selectedServices
    val searchText = viewModel.filterText
    val selectedService = viewModel.selectedService

    companion object {
        private val returnedToTruck = mutableStateOf(false)
    }
}

/** The login activity's view model as the Return to the truck button reads it. */
fun LoginActivity.getViewModel() = LoginScreenState(viewModel)

/** The login form's outlined button (EdgeBorderHelper.button): the screens' SecondaryButton. */
object EdgeBorderHelper {
    @Composable
    fun button(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit) =
        components.SecondaryButton(modifier, text, onClick, enabled)
}
