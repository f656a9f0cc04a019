/*
 * Checkbox callback that toggles one Answer in the question's selectedCheckAnswer collection,
 * clearing focus with force before each change.
 */
package app.feedback

import androidx.compose.ui.focus.FocusManager
import com.caltafen.domain.model.Answer
import com.caltafen.domain.model.Question

class CheckAnswerToggle(
    val focusManager: FocusManager,
    val question: Question,
    val answer: Answer,
    val variant: Int
) : Function1<Boolean, Unit> {
    /**
     * isChecked is not read and both variants act alike: current membership decides, so a present
     * answer is removed and an absent one added, and a call never adds a second copy of an answer
     * already there.
     */
    override fun invoke(isChecked: Boolean) {
        when (variant) {
            0 -> {
                focusManager.clearFocus(true)
                if (!question.selectedCheckAnswer.contains(answer)) {
                    question.selectedCheckAnswer.add(answer)
                } else {
                    question.selectedCheckAnswer.remove(answer)
                }
            }
            else -> {
                focusManager.clearFocus(true)
                if (!question.selectedCheckAnswer.contains(answer)) {
                    question.selectedCheckAnswer.add(answer)
                } else {
                    question.selectedCheckAnswer.remove(answer)
                }
            }
        }
    }
}
