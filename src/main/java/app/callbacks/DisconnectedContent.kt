/*
 * Draws a card on the app's accent colour with a large Bluetooth-disconnected icon, a bold centred
 * warning and a checkbox row. The caller owns dontShowAgain: the checkbox reads it on each
 * recomposition and writes every toggle straight back, so the caller decides what the choice does.
 * Icon and text sizes go through scale(), and text sizes then through dpToSp().
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sidesheet.UiUtils
import app.compose.util.dpToSp
import app.compose.util.scale
import app.theme.LocalAppColors
import com.dralator.app.MainActivity
import com.dralator.app.R

// Content shown when the ELD connection drops while driving, with a "don't show again" option.
@Composable
fun DisconnectedContent(dontShowAgain: MutableState<Boolean>, activity: MainActivity) {

    // The width is clamped to 200–400 scaled dp before padding, so the padding sits inside that
    // limit. The two padding calls stack: in landscape this gives 60dp on each side, 60dp on top
    // and 24dp at the bottom; in portrait the sides and top drop to 30dp.
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.accent)
            .sizeIn(minWidth = 200.scale().dp, maxWidth = 400.scale().dp)
            .padding(horizontal = if (UiUtils.isPortrait(LocalConfiguration.current)) 30.dp else 60.dp)
            .padding(
                top = if (UiUtils.isPortrait(LocalConfiguration.current)) 30.dp else 60.dp,
                bottom = 24.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The icon is a fixed square of 68 scaled dp and is centred by the column's alignment.
        Image(
            painter = painterResource(R.drawable.ic_bluetooth_disconnectedlarge),
            contentDescription = "",
            modifier = Modifier.size(68.scale().dp)
        )

        // Padding of 24dp above and 32dp below sets the gaps to the icon and to the checkbox row.
        Text(
            text = "Your ELD has disconnected during driving",
            modifier = Modifier
                .background(LocalAppColors.current.accent)
                .padding(top = 24.dp, bottom = 32.dp),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 22.scale().dp.dpToSp(),
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(2131296259)),
            ),
        )

        Row(verticalAlignment = Alignment.CenterVertically) {

            // The box is controlled from outside: it draws only dontShowAgain.value, so it changes
            // on a tap only because onCheckedChange writes the new value back.
            Checkbox(
                checked = dontShowAgain.value,
                onCheckedChange = { dontShowAgain.value = it },
                colors = CheckboxDefaults.colors(checkedColor = LocalAppColors.current.primary),
            )

            // The material3 Text is named in full because the imported Text is the material one.
            // The label has no click handler, so only the box toggles.
            androidx.compose.material3.Text(
                text = "Don’t show me again",
                style = TextStyle(
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 16.scale().dp.dpToSp(),
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(2131296257)),
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

}
