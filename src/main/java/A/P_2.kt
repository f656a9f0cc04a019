// A merged DisposableEffect body: kind 25 (clickable's) cancels a press still held when the interaction source goes away.
package A

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class P_2(private val kind: Int, private val first: Any?, private val second: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The first captured value is the press state and the second the source, which may be
        // null.
        val pressState = first as MutableState<PressInteraction.Press?>
        val interactionSource = second as MutableInteractionSource?
        return scope.onDispose {
            // On dispose, a press still recorded is cancelled on the source, if there is one, and
            // then cleared; with no press held, nothing is emitted.
            pressState.value?.let { press ->
                interactionSource?.tryEmit(PressInteraction.Cancel(press))
                // The press is cleared even when the source is null, so a press is never cancelled
                // twice.
                pressState.value = null
            }
        }
    }
}
