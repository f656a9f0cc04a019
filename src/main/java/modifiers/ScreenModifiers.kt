package modifiers

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors

/** A screen's content area, on the palette's background. */
@Composable
fun Modifier.screenContent(): Modifier = background(LocalAppColors.current.background)
