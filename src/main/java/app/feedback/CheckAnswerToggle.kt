package app.feedback

import com.caltafen.domain.model.Answer
import com.caltafen.domain.model.Question

class CheckAnswerToggle(
    val focusManager: C0.i_2,
    val question: Question,
    val answer: Answer,
    val variant: Int
) : Function1<Boolean, Unit> {
    /**
     * isChecked is ignored and the answer is toggled by current membership, so a stale isChecked
     * can't add a duplicate. Both variants behave the same.
     */
    override fun invoke(isChecked: Boolean) {
        when (variant) {
            0 -> {
                (focusManager as C0.k_2).b(true)
                if (!question.selectedCheckAnswer.contains(answer)) {
                    question.selectedCheckAnswer.add(answer)
                } else {
                    question.selectedCheckAnswer.remove(answer)
                }
            }
            else -> {
                (focusManager as C0.k_2).b(true)
                if (!question.selectedCheckAnswer.contains(answer)) {
                    question.selectedCheckAnswer.add(answer)
                } else {
                    question.selectedCheckAnswer.remove(answer)
                }
            }
        }
    }
}
