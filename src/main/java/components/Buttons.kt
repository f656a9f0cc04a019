/*
 * Two themed buttons the screens share: a filled one in the accent colour and an outlined one with
 * an accent border. Both stretch to full width at 48 dp high with 8 dp rounded corners, so a pair
 * placed in a row keeps the same shape. PrimaryButton lets the caller set its test tag, which
 * defaults to its label; SecondaryButton always uses its label as its tag.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** The screens' main action: a filled button in the accent colour labelled [text]. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    testTag: String = text,
) {
    // The caller's modifier comes first, so a weight or width it sets bounds the fillMaxWidth
    // after it. Two buttons with the same text and no explicit tag share one test tag.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(48.dp).testTag(testTag),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.accent, contentColor = LocalAppColors.current.onAccent),
    ) {
        Text(text, fontWeight = FontWeight.SemiBold)
    }
}

/** The screens' second action: an outlined button labelled [text]. */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // No test tag parameter here, so its label must stay unique on a screen for tests to tell it
    // apart.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(48.dp).testTag(text),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, LocalAppColors.current.accent),
    ) {
        Text(text, color = LocalAppColors.current.accent, fontWeight = FontWeight.SemiBold)
    }
}
