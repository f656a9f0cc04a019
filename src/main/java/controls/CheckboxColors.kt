package controls

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors

/** The app's checkbox: accent when ticked. */
@Composable
fun appCheckboxColors(): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = LocalAppColors.current.accent,
    uncheckedColor = LocalAppColors.current.textHint,
    checkmarkColor = LocalAppColors.current.onAccent,
)
