package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/**
 * The driving pop-up's answer button: filled, labelled [text], in [backgroundColor] and
 * [contentColor] where given (else the accent colours); [icon] is drawn by none of its callers.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    icon: Any? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
) {
    val colors = LocalAppColors.current
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(48.dp).testTag(text),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (backgroundColor == Color.Unspecified) colors.accent else backgroundColor,
            contentColor = if (contentColor == Color.Unspecified) colors.onAccent else contentColor,
        ),
    ) {
        Text(text, fontWeight = FontWeight.SemiBold)
    }
}

/** The answer button with its content colour packed (Color's constants as compiled code reads them). */
@Composable
fun ActionButton(modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean, icon: Any?, backgroundColor: Color, contentColor: Long) =
    ActionButton(modifier, text, onClick, enabled, icon, backgroundColor, Color(contentColor.toULong()))
