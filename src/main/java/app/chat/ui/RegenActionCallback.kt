/*
 * Turns an index into one click action on the regen screen, as a no-argument function object that
 * can be passed straight to an onClick. Each action only changes state held by RegenViewModel or
 * launches a coroutine in its screen scope. Indexes 1 and 2 share EldPref.lastRegenId, so a stop
 * targets the id that was last started.
 */
package app.chat.ui

import cafe.adriel.voyager.core.model.screenModelScope as viewModelScope
import com.caltafen.core.prefs.EldPref
import commands.RegenCommands
import kotlinx.coroutines.launch

// Click handlers of the regen screen, chosen by index.
class RegenActionCallback(
    private val viewModel: RegenViewModel,
    private val index: Int
) : () -> Unit {
    override operator fun invoke() {
        when (index) {
            0 -> {
                // Indexes 0 and 3 both step back through StateTransitionCoroutine. For example,
                // CONFIRMATION becomes SELECT_MODEL, and IDLE leaves the screen.
                viewModel.viewModelScope.launch {
                    StateTransitionCoroutine(viewModel)
                }
            }

            1 -> {
                viewModel.stepState.value = ChatExposeStep.IDLE

                // With no selected model, only the step resets. Otherwise the id is saved before
                // starting, so index 2 can later stop the same id.
                viewModel.selectedModel.value?.let {
                    EldPref.lastRegenId = it.regenId
                    RegenCommands.setRegen(it.regenId, true)

                }
            }

            2 -> {
                viewModel.isConfirmationVisible.value = false

                RegenCommands.setRegen(EldPref.lastRegenId, false)

            }

            6 -> {
                viewModel.stepState.value = ChatExposeStep.SELECT_MODEL
            }

            5 -> {
                viewModel.stepState.value = ChatExposeStep.CONFIRMATION
            }

            3 -> {
                viewModel.viewModelScope.launch {
                    StateTransitionCoroutine(viewModel)
                }
            }

            4 -> {
                viewModel.isConfirmationVisible.value = true
            }

            else -> {
                viewModel.stepState.value = ChatExposeStep.SELECT_MODEL
            }
        }


    }

}
