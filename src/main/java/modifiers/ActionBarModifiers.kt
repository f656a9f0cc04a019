package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** The bar under a screen's content that holds its main button. */
@Composable
fun Modifier.actionBarBackground(): Modifier =
    background(LocalAppColors.current.surface).padding(horizontal = 16.dp, vertical = 12.dp)
