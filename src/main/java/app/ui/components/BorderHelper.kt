package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** A full-width outlined button showing [content], described as [text]. */
@Composable
fun BorderHelper(modifier: Modifier, text: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().semantics { contentDescription = text },
        border = BorderStroke(1.dp, LocalAppColors.current.accent)
    ) { content() }
}
