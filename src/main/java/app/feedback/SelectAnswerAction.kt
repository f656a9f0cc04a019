package app.feedback

import com.caltafen.domain.model.Answer
import com.caltafen.domain.model.Question

class SelectAnswerAction(
    val focusManager: C0.i_2,
    val question: Question,
    val answer: Answer,
    val variant: Int
) : Function0<Unit> {
    /**
     * Every branch calls b(true) before changing the selection. Variants 2 and 3 toggle the answer
     * in selectedCheckAnswer, adding it only when absent, so it is never listed twice. All others
     * replace selectedRadioAnswer.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                (focusManager as C0.k_2).b(true)
                question.selectedRadioAnswer.value = answer
            }
            1 -> {
                (focusManager as C0.k_2).b(true)
                question.selectedRadioAnswer.value = answer
            }
            2 -> {
                (focusManager as C0.k_2).b(true)
                if (!question.selectedCheckAnswer.contains(answer)) {
                    question.selectedCheckAnswer.add(answer)
                } else {
                    question.selectedCheckAnswer.remove(answer)
                }
            }
            3 -> {
                (focusManager as C0.k_2).b(true)
                if (!question.selectedCheckAnswer.contains(answer)) {
                    question.selectedCheckAnswer.add(answer)
                } else {
                    question.selectedCheckAnswer.remove(answer)
                }
            }
            4 -> {
                (focusManager as C0.k_2).b(true)
                question.selectedRadioAnswer.value = answer
            }
            else -> {
                (focusManager as C0.k_2).b(true)
                question.selectedRadioAnswer.value = answer
            }
        }
    }
}
