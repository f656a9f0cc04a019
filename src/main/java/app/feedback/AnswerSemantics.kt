package app.feedback

import com.caltafen.domain.model.Answer

import f1.v_2

class AnswerSemantics(
    val answer: Answer,
    val variant: Int
) : Function1<f1.k_2, Unit> {
    /**
     * The variant value has no effect, since all branches make the same call with answer.title.
     */
    override fun invoke(receiver: f1.k_2) {
        // Sets the answer title as the node's content description
        when (variant) {
            0 -> {
                v_2.c(receiver, answer.title)
            }
            1 -> {
                v_2.c(receiver, answer.title)
            }
            2 -> {
                v_2.c(receiver, answer.title)
            }
            else -> {
                v_2.c(receiver, answer.title)
            }
        }
    }
}
