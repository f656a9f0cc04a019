package ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A number that animates from one value to the next. */
@Composable
fun AnimatedCounter(count: String, style: TextStyle, modifier: Modifier = Modifier) {
    AnimatedContent(targetState = count, modifier = modifier, label = "counter") { Text(it, style = style) }
}
