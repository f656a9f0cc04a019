package app.feedback

import com.caltafen.domain.model.Question

class ToggleOtherChecked(
    val variant: Int,
    val focusManager: C0.i_2,
    val question: Question
) : Function0<Unit> {
    /**
     * Flips otherChecked after b(true), so two calls restore the starting value. Both variants are
     * identical.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                (focusManager as C0.k_2).b(true)
                question.otherChecked.value = !question.otherChecked.value
            }
            else -> {
                (focusManager as C0.k_2).b(true)
                question.otherChecked.value = !question.otherChecked.value
            }
        }
    }
}
