/*
 * Wraps an Answer as a semantics block run on a Compose node, so accessibility services read the
 * answer's title. Every variant value, including ones outside 0 to 2, assigns the same
 * answer.title, so variant never changes the result.
 */
package app.feedback

import com.caltafen.domain.model.Answer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class AnswerSemantics(
    val answer: Answer,
    val variant: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets the answer title as the node's content description
        when (variant) {
            0 -> {
                receiver.contentDescription = answer.title
            }
            1 -> {
                receiver.contentDescription = answer.title
            }
            2 -> {
                receiver.contentDescription = answer.title
            }
            else -> {
                receiver.contentDescription = answer.title
            }
        }
    }
}
