/*
 * Text-change callback that stores each new string verbatim in the question's writedAnswer; every
 * variant value does the same.
 */
package app.feedback

import com.caltafen.domain.model.Question

class WritedAnswerUpdater(
    val question: Question,
    val variant: Int
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (variant) {
            0 -> {
                question.writedAnswer.value = value
            }
            1 -> {
                question.writedAnswer.value = value
            }
            else -> {
                question.writedAnswer.value = value
            }
        }
    }
}
