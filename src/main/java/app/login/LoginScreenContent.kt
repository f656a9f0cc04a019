/*
 * Composes one part of the login screen, with switchingId choosing which part. Variant 0 is a
 * centered column with an image and the view model's header text. Variant 1 is the login form,
 * prefilled from saved preferences, and on phones it also runs PhoneLayoutEffect. Any other value
 * records the device's tablet status in a global preference, then composes variant 1 inside
 * AppTheme with the same activity and isTablet flag.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.effects.PhoneLayoutEffect
import app.styles.titleTextStyle
import app.theme.LocalAppColors
import app.theme.AppTheme
import com.dralator.app.commons.isTablet
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref
import com.dralator.app.ui.login.LoginActivity
import utils.adaptiveDp

class LoginScreenContent(
    private val activity: LoginActivity,
    private val isTablet: Boolean,
    private val switchingId: Int,
) {
    @Composable
    fun Content() {
        when (this.switchingId) {
            0 -> {
                Column(
                    modifier = Modifier.background(LocalAppColors.current.background),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(2131230864),
                        contentDescription = "",
                        modifier = Modifier.padding(top = 60.dp, bottom = 24.dp).size(adaptiveDp(56)),
                    )
                    // The text reads headerText.value during composition, so it recomposes when
                    // that state changes. Its side padding is 110dp on tablets and 30dp on phones.
                    Text(
                        text = this@LoginScreenContent.activity.viewModel.headerText.value,
                        modifier = Modifier.padding(
                            start = (if (isTablet) 110 else 30).dp,
                            end = (if (isTablet) 110 else 30).dp,
                            bottom = 60.dp,
                        ),
                        style = titleTextStyle(),
                    )
                }
            }
            1 -> {
                // Saved credentials are only prefilled when the user chose to keep them
                val userMail: String = if (UserPref.leave) this.activity.viewModel.preference.loadUserMail()!! else ""
                val password: String = if (UserPref.leave) this.activity.viewModel.preference.loadUserPassword()!! else ""
                // The keep-credentials flag is passed along with the prefilled values, and the
                // last argument is always false here.
                this.activity.LoginContent(userMail, password, UserPref.leave, false)
                if (!this.isTablet) {
                    PhoneLayoutEffect()
                }
            }
            else -> {
                // This is written on every composition of this branch, before the theme runs. The
                // stored value comes from the current context, not from the isTablet constructor
                // argument.
                AppStatePref.isTablet = isTablet(LocalContext.current)
                AppTheme {
                    // A new instance with id 1 is built here, so the form is always composed
                    // inside the theme.
                    LoginScreenContent(activity, isTablet, 1).Content()
                }
            }
        }
    }
}
