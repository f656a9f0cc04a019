/*
 * Click action for one Answer row that first clears focus with force, then records the answer on
 * its Question, either replacing selectedRadioAnswer or toggling selectedCheckAnswer depending on
 * variant.
 */
package app.feedback

import androidx.compose.ui.focus.FocusManager
import com.caltafen.domain.model.Answer
import com.caltafen.domain.model.Question

class SelectAnswerAction(
    val focusManager: FocusManager,
    val question: Question,
    val answer: Answer,
    val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Variants 0, 1, 4 and any value outside 0 to 4 replace selectedRadioAnswer with this
        // answer, so reselecting the same row leaves it selected.
        when (variant) {
            0 -> {
                focusManager.clearFocus(true)
                question.selectedRadioAnswer.value = answer
            }
            1 -> {
                focusManager.clearFocus(true)
                question.selectedRadioAnswer.value = answer
            }
            2 -> {
                focusManager.clearFocus(true)
                // Variants 2 and 3 toggle membership instead: clicking a selected answer removes
                // it from selectedCheckAnswer, and clicking again adds it back.
                if (!question.selectedCheckAnswer.contains(answer)) {
                    question.selectedCheckAnswer.add(answer)
                } else {
                    question.selectedCheckAnswer.remove(answer)
                }
            }
            3 -> {
                focusManager.clearFocus(true)
                if (!question.selectedCheckAnswer.contains(answer)) {
                    question.selectedCheckAnswer.add(answer)
                } else {
                    question.selectedCheckAnswer.remove(answer)
                }
            }
            4 -> {
                focusManager.clearFocus(true)
                question.selectedRadioAnswer.value = answer
            }
            else -> {
                focusManager.clearFocus(true)
                question.selectedRadioAnswer.value = answer
            }
        }
    }
}
