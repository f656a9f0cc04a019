// The documents form's scroll: Modifier.verticalScroll over a remembered ScrollState, in the compiled form (composer passed along).
package app.compose.modifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.value

object ModifierHelpers {
    @JvmStatic fun rememberModifierState(composer: Composer): ScrollState = composer.value { rememberScrollState() }

    @JvmStatic fun applyState(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
