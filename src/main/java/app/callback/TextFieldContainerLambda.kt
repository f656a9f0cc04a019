package app.callback

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.state.runtime.call

/** A text field's container (material3's TextFieldDefaults.Container) in its colours and shape, as the decoration box draws it. */
class TextFieldContainerLambda(
    private val interactionSource: Any?, private val colors: Any?, private val shape: Any?, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        TextFieldDefaults.Container(true, false, interactionSource as InteractionSource, Modifier, colors as TextFieldColors, shape as Shape)
    }
}
