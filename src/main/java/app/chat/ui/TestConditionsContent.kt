/*
 * Draws a fixed checklist of regen test conditions: a bold title, an accent-colored row with the
 * regen icon, four numbered conditions and a note on cycle length. It takes no parameters and
 * holds no state. Its only inputs are theme colors from LocalAppColors and the dpToSp and
 * responsiveDp sizing helpers. Because it is an object with a composable invoke, callers write
 * TestConditionsContent() inside composition.
 */
package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import utils.dpToSp
import utils.adaptiveDp as responsiveDp
import app.theme.LocalAppColors
import com.dralator.app.R

object TestConditionsContent {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            // The title uses size 22, weight W700 and a different font resource from the body
            // lines, which all use size 16.
            Text(
                text = "Test Conditions",
                color = LocalAppColors.current.textPrimary,
                fontSize = dpToSp(responsiveDp(22)),
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(2131296259)),
            )
            // Spacing sets the grouping: 24.dp after the title, 16.dp between sections and 6.dp
            // between list items.
            Spacer(modifier = Modifier.height(24.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon uses a fixed 16.dp, not responsiveDp, so it does not follow the
                // adaptive sizing applied to the text beside it.
                Image(
                    painter = painterResource(id = R.drawable.ic_regen),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The accent color sets this line apart from the textPrimary list below it.
                Text(
                    text = "Ensure all test conditions are met.",
                    color = LocalAppColors.current.accent,
                    fontSize = dpToSp(responsiveDp(16)),
                    fontFamily = FontFamily(Font(2131296256))
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The numbers are part of the strings. Adding or removing a condition means
            // renumbering by hand and keeping a 6.dp spacer between items.
            Text(
                text = "1. Engine idling.",
                color = LocalAppColors.current.textPrimary,
                fontSize = dpToSp(responsiveDp(16)),
                fontFamily = FontFamily(Font(2131296256))
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "2. Vehicle stationary.",
                color = LocalAppColors.current.textPrimary,
                fontSize = dpToSp(responsiveDp(16)),
                fontFamily = FontFamily(Font(2131296256))
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "3. Parking brake engaged.",
                color = LocalAppColors.current.textPrimary,
                fontSize = dpToSp(responsiveDp(16)),
                fontFamily = FontFamily(Font(2131296256))
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "4. Accelerator pedal released.",
                color = LocalAppColors.current.textPrimary,
                fontSize = dpToSp(responsiveDp(16)),
                fontFamily = FontFamily(Font(2131296256))
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The duration range is a fixed string and is not computed from any state.
            Text(
                text = "Regen cycles typically last 20-80 minutes, depending on soot levels.",
                color = LocalAppColors.current.textPrimary,
                fontSize = dpToSp(responsiveDp(16)),
                fontFamily = FontFamily(Font(2131296256))
            )
            // The trailing 24.dp spacer leaves room below the note for whatever the caller places
            // next in the layout.
            Spacer(modifier = Modifier.height(24.dp))

        }

    }

}
