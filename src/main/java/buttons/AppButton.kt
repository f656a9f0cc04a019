/*
 * Two composable overloads share one name. The text one hands its label, click and enabled flag to
 * PrimaryButton, and it adds a content description to the modifier's semantics only when one is
 * given. The slot one builds a material3 Button itself, sized and coloured from the app's theme
 * local.
 */
package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import components.PrimaryButton

/**
 * The app's full-width primary button.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    contentDescription: String? = null,
) = PrimaryButton(
    modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription }, text, onClick, enabled,
)

/** The same button drawing [content] in place of a text. */
@Composable
fun AppButton(modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // The button is fixed at 52 dp tall with 12 dp corners. Its container takes the theme's accent
    // and its content the surface colour, both read from LocalAppColors on each composition.
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.accent, contentColor = LocalAppColors.current.surface),
        content = content,
    )
}
