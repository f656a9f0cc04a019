// compose-animation's AnimatedContentKt under its minified name: b is AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content), a null argument taking the library's default.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.runtime.call

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>, contentAlignment: Alignment?, label: String,
                     contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int) = composer.call {
        AnimatedContent(
            targetState,
            modifier ?: Modifier,
            transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
            contentAlignment ?: Alignment.TopStart,
            label,
            (contentKey ?: { state: Any? -> state }) as (Any?) -> Any?,
            // A remembered composable lambda is a Function2 first, so the arity-checked cast would refuse it: it is called directly.
            if (content is ComposableLambda) { state -> content(this, state, currentComposer, 0); Unit }
            else content as @Composable AnimatedContentScope.(Any?) -> Unit
        )
    }
}
