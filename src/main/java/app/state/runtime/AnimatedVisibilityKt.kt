// animation's AnimatedVisibility as compiled code calls it through its file facade (which Kotlin cannot name); a [defaults] bit keeps that parameter's default.
package app.state.runtime

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object AnimatedVisibilityKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        AnimatedVisibility(
            visible, if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            if (defaults.isDefault(2) || enter == null) fadeIn() + expandVertically() else enter,
            if (defaults.isDefault(3) || exit == null) shrinkVertically() + fadeOut() else exit,
            if (defaults.isDefault(4) || label == null) "AnimatedVisibility" else label,
            scopedContent(content),
        )
    }
}

/**
 * [content] as a composable with one receiver. A ComposableLambda is called through its own invoke:
 * Kotlin's cast to a function type of three parameters reads a lambda of every arity as two.
 */
@Suppress("UNCHECKED_CAST")
fun <T> scopedContent(content: Any): @Composable T.() -> Unit =
    if (content is ComposableLambda) { { content.invoke(this, currentComposer, 1) } } else content as @Composable T.() -> Unit
