// The feedback form's questions card content (FeedbackFormContent's QuestionsContent(state, 8)): each question through its renderer by answer type.
package views

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.feedback.QuestionsViewModel
import app.state.runtime.call

/** [mode] is the compiled holder's case the form passes (8, the questions); it draws the same for any. */
class QuestionsContent(val state: QuestionsViewModel, val mode: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call { Questions(state) }
}

/** Text answers ("textarea", "input"), "radio" and "checkbox"; an unknown type draws nothing. Every question but the last has a divider under it. */
@Composable
private fun Questions(state: QuestionsViewModel) {
    val questions = state.questions.value
    for (question in questions) {
        val divider = questions.lastOrNull() != question
        when (question.answerType) {
            "textarea" -> a_2.q(question, divider, currentComposer, 8)
            "input" -> a_2.r(question, divider, currentComposer, 8)
            "radio" -> a_2.o(question, divider, currentComposer, 8)
            "checkbox" -> a_2.d(question, null, divider, currentComposer, 8, 2)
        }
    }
}
