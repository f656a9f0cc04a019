/*
 * Renders a message block in one of two layouts chosen by index. Text comes from the
 * DailyLogScreen passed in, and colors come from LocalAppColors. Index 0 shows plain text, while
 * any other index centers a tinted regen icon above the text. Both layouts end in a Continue
 * button whose callback moves stepState to SELECT_MODEL.
 */
package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import components.PrimaryButton as EntryPointButton
import changelog.DailyLogScreen
import utils.dpToSp
import utils.adaptiveDp as responsiveDp
import app.theme.LocalAppColors
import com.dralator.app.R

class RegenMessageContent(
    private val messageState: DailyLogScreen,
    private val viewModel: RegenViewModel,
    private val index: Int
) {
    /**
     * This is a composable operator, so callers write RegenMessageContent(...)() from inside
     * composition.
     */
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                Column(modifier = Modifier.padding(16.dp)) {

                    // Font size and line height both pass through responsiveDp and then dpToSp.
                    // The icon size below goes through the same responsiveDp, so text and icon
                    // follow one sizing rule.
                    Text(
                        text = messageState.text,
                        color = LocalAppColors.current.textPrimary,
                        fontSize = dpToSp(responsiveDp(16)),
                        fontFamily = FontFamily(Font(2131296256)),
                        lineHeight = dpToSp(responsiveDp(22))
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Index 6 reaches the RegenActionCallback case that sets stepState to
                    // SELECT_MODEL.
                    EntryPointButton(text = "Continue", onClick = RegenActionCallback(viewModel, 6))
                }

            }

            else -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_regen),
                        contentDescription = "",
                        modifier = Modifier.size(responsiveDp(24)),
                        colorFilter = ColorFilter.tint(LocalAppColors.current.accent)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = messageState.text,
                        color = LocalAppColors.current.textPrimary,
                        fontSize = dpToSp(responsiveDp(16)),
                        fontFamily = FontFamily(Font(2131296256)),
                        lineHeight = dpToSp(responsiveDp(22))
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Index 7 has no case of its own in RegenActionCallback, so the else branch
                    // runs. The result matches index 6: stepState becomes SELECT_MODEL.
                    EntryPointButton(text = "Continue", onClick = RegenActionCallback(viewModel, 7))
                }
            }
        }

    }
}
