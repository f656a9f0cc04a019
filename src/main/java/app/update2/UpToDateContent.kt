/*
 * Shows the up-to-date state: a version line and a grey message stacked in a centered column. It
 * is an extension on AnimatedVisibilityScope, so it can only be called inside an
 * AnimatedVisibility content block, although it uses no members of that scope. The first line
 * takes its color from LocalAppColors, while the second uses fixed colors and sizes, so only the
 * first follows the theme.
 */
package app.update2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import utils.dpToSp
import app.theme.LocalAppColors

@Composable
fun AnimatedVisibilityScope.UpToDateContent() {
    // The 56 dp bottom padding is removed from the filled area before centering, so the column's
    // center sits 28 dp above the parent's center.
    Box(
        Modifier.padding(bottom = 56.dp).fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The version is a fixed literal, not read from the build. Its size is 18 dp converted
            // by dpToSp rather than a plain sp value.
            Text(
                text = "Version 4.13.7",
                color = LocalAppColors.current.textColor,
                fontSize = dpToSp(18.dp),
                fontFamily = FontFamily(Font(2131296256))
            )

            Spacer(Modifier.height(4.dp))

            // This line uses a fixed grey color and 13 sp with a 16 sp line height, so it does not
            // change with LocalAppColors.
            Text(
                text = "The app is up to date",
                style = TextStyle(
                    color = Color(0xFF89909C),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(2131296256)),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            )
        }
    }
}
