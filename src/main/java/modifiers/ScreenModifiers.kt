package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** A screen's content area, on the palette's background. */
@Composable
fun Modifier.screenContent(): Modifier = background(LocalAppColors.current.background)

/** A form's column: the screen's background with the form's side margins. */
@Composable
fun Modifier.formContainer(): Modifier = screenContent().padding(horizontal = 12.dp)
