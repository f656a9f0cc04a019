/*
 * Holds reusable Compose content lambdas for the dashboard: an alert card, a menu icon, a panel
 * with an image, label and button, and four accessors that return the application context. The
 * alert card and the panel size their icons and text through UiUtils.scaledDp. They take their
 * colours from LocalAppColors, so they follow whatever theme the surrounding composition provides.
 * Each slot is stored as a val, so the same lambda instance is handed out wherever it is used.
 */
package app.dashboard

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.AppButton
import app.theme.LocalAppColors
import app.sidesheet.UiUtils
import com.dralator.app.App
import com.dralator.app.R

object ComposeSlots {
    /**
     * Keeps the card between scaledDp(200) and scaledDp(400) wide. Padding is 60dp in portrait and
     * drops to 30dp when UiUtils.isLandscape reports landscape for the current configuration.
     */
    val alertContent: @Composable () -> Unit = {
        val isLandscape = UiUtils.isLandscape(LocalConfiguration.current)
        Column(
            modifier = Modifier
                .background(LocalAppColors.current.background)
                .sizeIn(maxWidth = UiUtils.scaledDp(400), minWidth = UiUtils.scaledDp(200))
                .padding(if (isLandscape) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The vector is loaded by a raw numeric resource ID. Its tint is a fixed ARGB literal
            // rather than a LocalAppColors value, so it does not change with the theme.
            Icon(
                imageVector = ImageVector.vectorResource(2131230954),
                contentDescription = "",
                modifier = Modifier.size(UiUtils.scaledDp(56)),
                tint = Color(0xFFFF404C)
            )
            // The font size is computed in dp by scaledDp(22) and then converted to sp with
            // dpToSp. The 24dp top padding separates the title from the icon above it.
            Text(
                text = stringResource(R.string.todays_log),
                style = TextStyle(
                    fontSize = UiUtils.dpToSp(UiUtils.scaledDp(22)),
                    fontWeight = FontWeight(700)
                ),
                color = LocalAppColors.current.textColor,
                modifier = Modifier
                    .background(LocalAppColors.current.background)
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center
            )
        }
    }

    val menuIcon: @Composable () -> Unit = {
        Image(painter = painterResource(2131230920), contentDescription = "Menu")
    }

    /**
     * Stacks an accent-tinted image, an 8dp gap, the label, a 20dp gap and a button, all centred
     * horizontally.
     */
    val regenInProgress: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(2131230984),
                contentDescription = "",
                modifier = Modifier.size(56.dp),
                colorFilter = ColorFilter.tint(LocalAppColors.current.accent)
            )
            Spacer(Modifier.height(8.dp))
            // Uses a font loaded from a raw resource ID and the same scaledDp-to-sp sizing as the
            // alert title.
            Text(
                text = "Regen in process ...",
                color = LocalAppColors.current.accent,
                fontSize = UiUtils.dpToSp(UiUtils.scaledDp(22)),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(2131296259))
            )
            Spacer(Modifier.height(20.dp))
            AppButton(text = "Stop regen now", onClick = {})
        }
    }

    /**
     * Each of these four lambdas returns App.context, and !! throws NullPointerException if it is
     * still null when the lambda is invoked.
     */
    val firstAppContext: @Composable () -> Context = { App.context!! }

    val secondAppContext: @Composable () -> Context = { App.context!! }

    val thirdAppContext: @Composable () -> Context = { App.context!! }

    val fourthAppContext: @Composable () -> Context = { App.context!! }
}
