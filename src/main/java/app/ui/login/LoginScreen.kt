/*
 * Draws the login screen in Jetpack Compose: a full-width background box holding a vertically
 * scrollable, centered column with a logo, a title, a subtitle and two buttons. Colors come from
 * ColorSchemes.cache, and sizes come from adaptiveDp, with dpToSp converting the text sizes. Both
 * buttons send their clicks to the LoginLogoutViewModel: the primary through ActionDispatcher2,
 * which also gets the click handler, and the secondary through ThunkFunction.
 */
package app.ui.login

import app.actions.ActionDispatcher2
import app.actions.ThunkFunction
import app.login.LoginClickHandler
import app.theme.ColorSchemes
import app.ui.buttons.PrimaryButton
import app.ui.buttons.SecondaryButton
import utils.adaptiveDp
import utils.dpToSp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.caltafen.core.prefs.AppStatePref
import com.dralator.app.R
import com.dralator.app.ui.login.LoginLogoutViewModel

@Composable
fun LoginScreen(
    viewModelLogin: LoginLogoutViewModel,
    clickHandler: LoginClickHandler
) {
    val configuration = LocalConfiguration.current
    // Widths above 840 dp count as a tablet, and exactly 840 does not; the flag only changes the
    // logo size.
    val isTablet = configuration.screenWidthDp > 840
    val colors = ColorSchemes.cache.current
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(color = colors.background, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Scrolling keeps all content reachable on short screens, and the 80 dp bottom padding
        // adds space below the last button when scrolled to the end.
        Column(
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 80.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Logo, smaller on wide screens
            val imageSize = if (isTablet) 100 else 120
            // For example, a tablet logo starts at 100 and a phone logo at 120 before adaptiveDp
            // scales it.
            val previewsizeDp = adaptiveDp(imageSize)

            // The tint draws the drawable in the scheme's primary color, so the logo follows the
            // active color scheme.
            Image(
                painter = painterResource(R.drawable.ttlogonew),
                contentDescription = null,
                modifier = Modifier.size(previewsizeDp),
                colorFilter = ColorFilter.tint(colors.primary)
            )
            // The title resource's fixed branded phrase is replaced with AppStatePref.provider; if
            // a localized string lacks that exact phrase, replace leaves the text unchanged.
            val text = stringResource(R.string.app_login_title).replace("ELD APP (by TT ELD)", AppStatePref.provider)
            val titleSize = dpToSp(adaptiveDp(20))
            val font = FontFamily(Font(2131296259))
            val textColor = colors.primary
            Text(
                text = text,

                modifier = Modifier.padding(start = 2.dp, top = 56.dp, end = 2.dp),
                color = textColor,
                fontSize = titleSize,
                fontWeight = FontWeight.Bold,
                fontFamily = font,
                textAlign = TextAlign.Center
            )

            val subtitleSize = dpToSp(adaptiveDp(16))
            val textColorSubtitle = colors.secondaryText
            // Subtitle
            Text(
                text = stringResource(R.string.app_login_subtitle),
                modifier = Modifier.padding(horizontal = 2.dp, vertical = 16.dp),
                color = textColorSubtitle,
                fontSize = subtitleSize,
                textAlign = TextAlign.Center
            )
            // Modifier order matters here: the outer 12 dp padding lies outside the
            // adaptiveDp(480) width cap, while the top padding added after sizeIn lies inside it.
            PrimaryButton(
                modifier = Modifier
                    .padding(12.dp)
                    .sizeIn(maxWidth = adaptiveDp(480))
                    .padding(top = 12.dp),
                onClick = ActionDispatcher2(3, viewModelLogin, clickHandler),
                text = stringResource(R.string.login)
            )
            // This button has no top padding of its own, so it sits right under the primary
            // button's outer 12 dp padding, and it shares the same width cap.
            SecondaryButton(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .sizeIn(maxWidth = adaptiveDp(480)),

                onClick = ThunkFunction(viewModelLogin, 4),

                text = stringResource(R.string.continue_anyway),

                testTag = "Continue anyway"
            )
        }
    }
}
