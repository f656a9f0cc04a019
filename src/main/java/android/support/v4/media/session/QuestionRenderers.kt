// The feedback questions' renderers that the compiled forms call as a_2.r (input), a_2.o (radio), a_2.q (textarea) and a_2.d (checkbox):
// the question's title, its answers, and a divider under every question but the last.
package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.feedback.AnswerSemantics
import app.feedback.CheckAnswerToggle
import app.feedback.SelectAnswerAction
import app.feedback.ThemeDefaults
import app.feedback.WritedAnswerUpdater
import app.theme.LocalAppColors
import com.caltafen.domain.model.Question

/** The question's title over its [answers], with a divider below when [divider]. */
@Composable
internal fun QuestionItem(question: Question, divider: Boolean, style: TextStyle? = null, answers: @Composable () -> Unit) {
    // Read once and used for both the title and the divider colours.
    val colors = LocalAppColors.current
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Explicit color and SemiBold weight override the caller's style, so a passed style can
        // change only the other attributes, such as size. With no style, TextStyle.Default is the
        // base.
        Text(question.title, modifier = Modifier.padding(bottom = 8.dp), color = colors.textPrimary, fontWeight = FontWeight.SemiBold, style = style ?: TextStyle.Default)
        // The renderer's answers sit between the title and the optional divider.
        answers()
        // It is drawn only when divider is true. The 12dp top padding keeps it clear of the last
        // answer.
        if (divider) HorizontalDivider(modifier = Modifier.padding(top = 12.dp), color = colors.divider)
    }
}

/** A written answer: one line for "input", several for "textarea"; the form's placeholder (ThemeDefaults.primary) while empty. */
@Composable
internal fun WrittenQuestion(question: Question, divider: Boolean, singleLine: Boolean) = QuestionItem(question, divider) {
    // A null written answer is shown as "", so the placeholder appears. Each edit goes to
    // WritedAnswerUpdater. minLines gives the textarea form three lines of height, while the input
    // form stays at one.
    OutlinedTextField(
        value = question.writedAnswer.value ?: "",
        onValueChange = WritedAnswerUpdater(question, 0),
        modifier = Modifier.fillMaxWidth(),
        singleLine = singleLine,
        minLines = if (singleLine) 1 else 3,
        placeholder = { ThemeDefaults.primary.invoke(androidx.compose.runtime.currentComposer, 0) },
    )
}

/** One answer picked among the question's answers. */
@Composable
internal fun RadioQuestion(question: Question, divider: Boolean) = QuestionItem(question, divider) {
    // Read once here and handed to every answer's SelectAnswerAction.
    val focusManager = LocalFocusManager.current
    question.answers.forEach { answer ->
        val select = SelectAnswerAction(focusManager, question, answer, 0)
        // The whole row is the selectable target, so tapping the label picks the answer as well.
        // mergeDescendants with AnswerSemantics makes the row one accessibility node.
        Row(
            modifier = Modifier.fillMaxWidth().selectable(question.selectedRadioAnswer.value == answer, onClick = select, role = Role.RadioButton)
                .semantics(mergeDescendants = true, properties = AnswerSemantics(answer, 0)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null so only the row handles taps. The selection test uses ==, so two
            // equal answers would both show as selected.
            RadioButton(selected = question.selectedRadioAnswer.value == answer, onClick = null)
            // The answer text takes LocalAppColors' text colour, not the title's textPrimary.
            Text(answer.title, color = LocalAppColors.current.text)
        }
    }
}

/** Any number of the question's answers ticked. */
@Composable
internal fun CheckboxQuestion(question: Question, style: TextStyle?, divider: Boolean) = QuestionItem(question, divider, style) {
    // Read once here and handed to every answer's CheckAnswerToggle.
    val focusManager = LocalFocusManager.current
    question.answers.forEach { answer ->
        val toggle = CheckAnswerToggle(focusManager, question, answer, 0)
        // The checked state comes from contains on selectedCheckAnswer. A tap anywhere on the row
        // passes the new value to CheckAnswerToggle.
        Row(
            modifier = Modifier.fillMaxWidth().toggleable(question.selectedCheckAnswer.contains(answer), role = Role.Checkbox, onValueChange = toggle)
                .semantics(mergeDescendants = true, properties = AnswerSemantics(answer, 1)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onCheckedChange is null so the box adds no second click target; it only mirrors the
            // row's state.
            Checkbox(checked = question.selectedCheckAnswer.contains(answer), onCheckedChange = null)
            Text(answer.title, color = LocalAppColors.current.text)
        }
    }
}
