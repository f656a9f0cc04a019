// material's SwipeToDismiss under its minified holder (no modifier or background takes its default).
package c0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.SwipeToDismiss
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call

object s1_2 {
    /**
     * directions arrives as a raw Set and is cast to a Set of DismissDirection. Generics are
     * erased, so the elements are not checked here, and a wrong element type fails only where
     * SwipeToDismiss reads it.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic fun a(
        state: DismissState, modifier: Modifier?, directions: Set<*>, background: Any?, dismissContent: Any, composer: Composer, changed: Int,
    ) = composer.call {
        // A null background becomes an empty slot, so nothing is drawn behind the swiped content.
        // dismissContent goes through scopedContent to become the RowScope slot.
        SwipeToDismiss(
            state, modifier ?: Modifier, directions as Set<DismissDirection>,
            background = (background as (@Composable RowScope.() -> Unit)?) ?: {},
            dismissContent = app.state.runtime.scopedContent<RowScope>(dismissContent),
        )
    }
}
