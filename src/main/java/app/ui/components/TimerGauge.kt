package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors
import app.ui.compose2.TimerDisplay

/**
 * An hours-of-service clock: the part of the limit left as a ring, with the time left and its
 * title in the middle (TimerDisplay); startOffset adds the split-sleeper ring.
 */
@Composable
fun renderValueLabel(
    modifier: Modifier,
    color: Color,
    title: String?,
    value: String,
    subtitle: String?,
    startOffset: Float = 0f,
    progress: Float,
    size: Float
) {
    val background = LocalAppColors.current.surfaceVariant
    @Suppress("UNCHECKED_CAST")
    BoxWithConstraints(
        modifier = modifier.aspectRatio(1f),
        content = TimerDisplay(progress, color.value.toLong(), background.value.toLong(), startOffset, size, title ?: "")
            as @Composable BoxWithConstraintsScope.() -> Unit
    )
}
