package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** The dialogs' two button forms (the ELD disconnect dialog's). */
object BorderHelper {
    /** A button filled with [backgroundColor], labelled [text]. */
    @Composable
    fun FilledButton(modifier: Modifier, text: String, onClick: () -> Unit, backgroundColor: Color, contentColor: Color) {
        Button(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor)) { Text(text) }
    }

    /** An outlined button labelled [text]. */
    @Composable
    fun OutlineButton(modifier: Modifier, text: String, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, LocalAppColors.current.accent)) { Text(text, color = LocalAppColors.current.accent) }
    }
}
