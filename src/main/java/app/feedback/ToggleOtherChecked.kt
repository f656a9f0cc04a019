/*
 * Click action for a question's other option that clears focus with force and then flips
 * otherChecked, whatever variant holds.
 */
package app.feedback

import androidx.compose.ui.focus.FocusManager
import com.caltafen.domain.model.Question

class ToggleOtherChecked(
    val variant: Int,
    val focusManager: FocusManager,
    val question: Question
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                focusManager.clearFocus(true)
                // Reads the current value, so two calls restore it: false, true, false.
                question.otherChecked.value = !question.otherChecked.value
            }
            else -> {
                focusManager.clearFocus(true)
                question.otherChecked.value = !question.otherChecked.value
            }
        }
    }
}
