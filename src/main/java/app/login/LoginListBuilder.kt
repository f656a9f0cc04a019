package app.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import app.common.HeaderItem
import app.fields.TextFieldItem
import com.dralator.app.ui.login.LoginActivity

/**
 * Builds the login list in a fixed order: header, two list items, username, password, options,
 * login button, footer.
 */
class LoginListBuilder(
    private val showLogo: Boolean,
    private val activity: LoginActivity,
    private val changeBaseUrlDialog: MutableState<Boolean>,
    private val usernameText: MutableState<String>,
    private val buttonEnabled: MutableState<Boolean>,
    private val passwordText: MutableState<String>,
    private val focusManager: FocusManager,
    private val passwordVisible: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val noInternet: MutableState<Boolean>,
    private val haptic: HapticFeedback,
    private val isTablet: Boolean,
    private val showFooter: Boolean,
    private val footerText: AnnotatedString,
    private val uriHandler: UriHandler,
) : kotlin.jvm.functions.Function1<LazyListScope, Unit> {
    /**
     * No item is given a key, so each one is identified by its position; reordering these calls
     * changes which state belongs to which row.
     */
    override operator fun invoke(
        lazyColumn: LazyListScope,
    ) {
        // Each lambda key must stay distinct from the others here and unchanged between builds so
        // recomposition finds the same group.
        lazyColumn.item(content = composableLambdaInstance(-1762548522, true, HeaderItem(2, activity, changeBaseUrlDialog, showLogo)) as @Composable LazyItemScope.() -> Unit)
        lazyColumn.item(content = composableLambdaInstance(718337933, true, LoginListItem(activity, 0)) as @Composable LazyItemScope.() -> Unit)
        lazyColumn.item(content = composableLambdaInstance(-1223771122, true, LoginListItem(activity, 1)) as @Composable LazyItemScope.() -> Unit)
        // The username field and the password item each receive both text states and
        // buttonEnabled.
        lazyColumn.item(content = composableLambdaInstance(1129087119, true, TextFieldItem(usernameText, buttonEnabled, passwordText, focusManager, 4)) as @Composable LazyItemScope.() -> Unit)
        lazyColumn.item(content = composableLambdaInstance(-813021936, true, PasswordItem(passwordText, buttonEnabled, usernameText, passwordVisible, keyboardController, focusManager, activity, noInternet, haptic)) as @Composable LazyItemScope.() -> Unit)
        lazyColumn.item(content = composableLambdaInstance(1539836305, true, OptionsItem(isTablet, activity, keyboardController, focusManager, noInternet)) as @Composable LazyItemScope.() -> Unit)
        lazyColumn.item(content = composableLambdaInstance(-402272750, true, LoginButtonItem(activity, isTablet, buttonEnabled, keyboardController, focusManager, usernameText, passwordText)) as @Composable LazyItemScope.() -> Unit)
        // The footer gets showFooter instead of being left out, so the last slot always holds it.
        lazyColumn.item(content = composableLambdaInstance(1950585491, true, FooterItem(isTablet, showFooter, footerText, activity, uriHandler)) as @Composable LazyItemScope.() -> Unit)
    }
}
