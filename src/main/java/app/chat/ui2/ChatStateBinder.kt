/*
 * Returns a Composer callback that ignores its Int argument and calls chatScreen for variant 0,
 * else chatPanel, with changed or 1 passed through b_2.A.
 */
package app.chat.ui2

import app.state.runtime.b_2
import androidx.compose.runtime.Composer

/**
 * Recomposition callbacks for the chat screen composables
 */
fun ChatComposables.bindState(
    viewModel: MessageScreenModel,
    changed: Int,
    variant: Int
): (Composer, Int) -> Unit = { comp, _ ->
    when (variant) {
        0 -> chatScreen(viewModel, comp, b_2.A(changed or 1))
        else -> chatPanel(viewModel, comp, b_2.A(changed or 1))
    }
}
