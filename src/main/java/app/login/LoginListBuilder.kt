/*
 * Fills the login screen's lazy column with eight items in a fixed order: a header, two list
 * items, the username and password fields, options, the login button and a footer. The builder
 * holds no state of its own; it only passes on the MutableState holders and platform handles that
 * it was given. The same username, password and buttonEnabled states are handed to both field
 * items and to the login button. A change made in one of them is therefore seen by the others on
 * the next recomposition.
 */
package app.login

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import app.common.HeaderItem
import app.fields.TextFieldItem
import com.dralator.app.ui.login.LoginActivity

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
    override operator fun invoke(
        lazyColumn: LazyListScope,
    ) {
        // Each item hands over its composable content; a cast of a composable lambda instance to
        // the item's function type fails Kotlin's arity check at run time.
        lazyColumn.item(content = HeaderItem(2, activity, changeBaseUrlDialog, showLogo).content)
        // The second argument picks which variant LoginListItem shows, so these two items render
        // different content from the same class.
        lazyColumn.item(content = LoginListItem(activity, 0).content)
        lazyColumn.item(content = LoginListItem(activity, 1).content)
        lazyColumn.item(content = TextFieldItem(usernameText, buttonEnabled, passwordText, focusManager, 4).content)
        lazyColumn.item(content = PasswordItem(passwordText, buttonEnabled, usernameText, passwordVisible, keyboardController, focusManager, activity, noInternet, haptic).content)
        lazyColumn.item(content = OptionsItem(isTablet, activity, keyboardController, focusManager, noInternet).content)
        lazyColumn.item(content = LoginButtonItem(activity, isTablet, buttonEnabled, keyboardController, focusManager, usernameText, passwordText, noInternet).content)
        // The footer is always added; showFooter is passed in, so any hiding has to happen inside
        // FooterItem.
        lazyColumn.item(content = FooterItem(isTablet, showFooter, footerText, activity, uriHandler).content)
    }
}
