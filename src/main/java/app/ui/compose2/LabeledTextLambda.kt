package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Recomposition entry for [renderValueLabel]: calls it again with the captured arguments.
 * [changed] and [defaults] are the Compose change and default flags of that call.
 */
class LabeledTextLambda(
    private val modifier: Modifier,
    private val color: Color,
    private val text: String?,
    private val value: String,
    private val contentDescription: String?,
    private val fontSize: Float,
    private val lineSpacing: Float,
    private val padding: Float,
    private val changed: Int,
    private val defaults: Int
) {
    /**
     * Each call redraws the label with the values captured at construction.
     */
    @Composable
    operator fun invoke() {
        // Named arguments keep each captured value on its own parameter, even where several share
        // a type.
        renderValueLabel(
            modifier = modifier,
            color = color,
            text = text,
            value = value,
            contentDescription = contentDescription,
            fontSize = fontSize,
            lineSpacing = lineSpacing,
            padding = padding
        )
    }
}
