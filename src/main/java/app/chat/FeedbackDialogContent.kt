package app.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.feedback.CheckAnswerToggle
import app.feedback.FeedbackSubmitAction
import app.feedback.QuestionsViewModel
import app.feedback.SelectAnswerAction
import app.feedback.WritedAnswerUpdater
import app.theme.LocalAppColors
import com.caltafen.domain.model.Question
import components.PrimaryButton
import components.ScreenTopBar
import utils.dpToSp
import utils.scaledDp

/** The feedback form's title bar (ScreenContent(2)); back leaves the form (FeedbackSubmitAction mode 0). */
@Composable
fun ChatTopBar(viewModel: QuestionsViewModel) {
    ScreenTopBar(viewModel.feedbackForm.value?.title ?: "", onBack = { FeedbackSubmitAction(viewModel, 0)() })
}

/**
 * The feedback form: a spinner while loading, then the form's description, each question with its
 * answers and Submit, enabled once every question is filled; "No data found" when there are none.
 */
@Composable
fun ChatComposables(viewModel: QuestionsViewModel, isLandscape: Boolean, padding: PaddingValues) {
    val colors = LocalAppColors.current
    val questions = viewModel.questions.value
    if (viewModel.isLoading.value) {
        CircularProgressIndicator(modifier = Modifier.padding(padding).padding(24.dp), color = colors.accent)
    }
    if (questions.isEmpty()) {
        if (!viewModel.isLoading.value) {
            Text("No data found", modifier = Modifier.padding(padding).fillMaxWidth().padding(top = 56.dp), color = colors.text, textAlign = TextAlign.Center)
        }
        return
    }
    val side = if (isLandscape) 12.dp else 16.dp
    Column(modifier = Modifier.padding(padding).fillMaxSize().background(colors.background).verticalScroll(rememberScrollState())) {
        Text(
            viewModel.feedbackForm.value?.description ?: "",
            modifier = Modifier.padding(side),
            color = colors.text,
            fontSize = dpToSp(scaledDp(if (isLandscape) 16 else 22)),
            fontWeight = if (isLandscape) FontWeight.Normal else FontWeight.Bold,
        )
        Column(modifier = Modifier.padding(side).fillMaxWidth().background(colors.cardBackground).padding(12.dp)) {
            questions.forEach { QuestionItem(it) }
        }
        PrimaryButton(
            modifier = Modifier.padding(12.dp),
            text = "Submit",
            onClick = { FeedbackSubmitAction(viewModel, 1)() },
            enabled = questions.all { it.isFilled() },
        )
    }
}

/** One question: a text field for text answers, check boxes for "checkbox", radio buttons otherwise. */
@Composable
private fun QuestionItem(question: Question) {
    val colors = LocalAppColors.current
    val focusManager = LocalFocusManager.current
    Text(question.title, modifier = Modifier.padding(vertical = 8.dp), color = colors.textPrimary, fontWeight = FontWeight.SemiBold)
    when (question.answerType) {
        "textarea", "input" -> OutlinedTextField(
            value = question.writedAnswer.value ?: "",
            onValueChange = WritedAnswerUpdater(question, 0),
            modifier = Modifier.fillMaxWidth(),
            singleLine = question.answerType == "input",
            placeholder = { Text("Write your message here") },
        )
        "checkbox" -> question.answers.forEach { answer ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = question.selectedCheckAnswer.contains(answer), onCheckedChange = CheckAnswerToggle(focusManager, question, answer, 0))
                Text(answer.title, color = colors.text)
            }
        }
        else -> question.answers.forEach { answer ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = question.selectedRadioAnswer.value == answer, onClick = SelectAnswerAction(focusManager, question, answer, 0))
                Text(answer.title, color = colors.text)
            }
        }
    }
}

/** The thanks shown once the answers are sent (the success banner's content). */
@Composable
fun ChatClosedMessage() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(2131230868), "", modifier = Modifier.size(scaledDp(56)))
        Text(
            "Submission successful! Thank you for your feedback. We appreciate your time and effort in helping us improve the ELD App.",
            modifier = Modifier.padding(top = 24.dp),
            color = LocalAppColors.current.textColor,
            fontSize = dpToSp(scaledDp(22)),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/** The last failure's text (the error banner's content). */
@Composable
fun ChatErrorMessage(viewModel: QuestionsViewModel, isLandscape: Boolean) {
    Text(
        viewModel.errorMessage.value,
        color = LocalAppColors.current.textColor,
        fontSize = dpToSp(scaledDp(if (isLandscape) 14 else 16)),
    )
}
