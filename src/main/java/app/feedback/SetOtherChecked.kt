package app.feedback

import com.caltafen.domain.model.Question

class SetOtherChecked(
    val variant: Int,
    val focusManager: C0.i_2,
    val question: Question
) : Function1<Boolean, Unit> {
    /**
     * Unlike the toggle, this sets otherChecked to isChecked, so repeating the same value changes
     * nothing.
     */
    override fun invoke(isChecked: Boolean) {
        when (variant) {
            0 -> {
                (focusManager as C0.k_2).b(true)
                question.otherChecked.value = isChecked
            }
            else -> {
                (focusManager as C0.k_2).b(true)
                question.otherChecked.value = isChecked
            }
        }
    }
}
