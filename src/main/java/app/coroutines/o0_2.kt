// material3's FloatingActionButton under its minified holder; a null or zero argument takes its default.
package app.coroutines

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.state.runtime.call
import app.state.runtime.packedColor

/**
 * Maps raw arguments onto FloatingActionButton. A null modifier becomes the empty Modifier, a null
 * elevation the default elevation, and a 0L colour the matching default.
 */
object o0_2 {
    /**
     * Needed for the cast of content to a composable lambda.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        onClick: () -> Unit, modifier: Modifier?, shape: Shape, containerColor: Long, contentColor: Long, elevation: FloatingActionButtonElevation?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int,
    ) = composer.call {
        // The container colour is resolved first because the default content colour is derived
        // from it.
        val container = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else packedColor(containerColor)
        // With contentColor 0L, contentColorFor(container) picks the colour that goes with
        // whichever container colour was chosen, custom or default. The interactionSource passes
        // through as given, null included.
        FloatingActionButton(
            onClick, modifier ?: Modifier, shape, container, if (contentColor == 0L) contentColorFor(container) else packedColor(contentColor),
            elevation ?: FloatingActionButtonDefaults.elevation(), interactionSource, content as @Composable () -> Unit,
        )
    }
}
