package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.sidesheet.UiUtils

/** A number that animates from one value to the next (UiUtils.AnimatedCounter in this composition). */
@Composable
fun AnimatedCounter(count: String, style: TextStyle, modifier: Modifier = Modifier) =
    UiUtils.AnimatedCounter(count, style, modifier, currentComposer, 0, 0)
