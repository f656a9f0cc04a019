/*
 * Checkbox callback for a question's other option: it clears focus with force, then stores the
 * given checked state in otherChecked.
 */
package app.feedback

import androidx.compose.ui.focus.FocusManager
import com.caltafen.domain.model.Question

class SetOtherChecked(
    val variant: Int,
    val focusManager: FocusManager,
    val question: Question
) : Function1<Boolean, Unit> {
    /**
     * Any variant value gives the same behaviour.
     */
    override fun invoke(isChecked: Boolean) {
        when (variant) {
            0 -> {
                focusManager.clearFocus(true)
                question.otherChecked.value = isChecked
            }
            else -> {
                focusManager.clearFocus(true)
                question.otherChecked.value = isChecked
            }
        }
    }
}
