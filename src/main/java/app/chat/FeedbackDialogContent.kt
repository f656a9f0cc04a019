package app.chat

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.feedback.ButtonDefaults
import app.feedback.FeedbackFormContent
import app.feedback.FeedbackFormScreen
import app.feedback.QuestionsViewModel
import app.theme.LocalAppColors
import utils.dpToSp
import utils.scaledDp

// The feedback dialog's (ScreenContent(2)) parts under the names it calls them by: the first commit's form bodies.

/** The form's title bar: its title and back (FeedbackFormScreen). */
@Composable
fun ChatTopBar(viewModel: QuestionsViewModel) {
    FeedbackFormScreen(viewModel).invoke(currentComposer, 0)
}

/** The form (FeedbackFormContent): compact in landscape. */
@Composable
fun ChatComposables(viewModel: QuestionsViewModel, isLandscape: Boolean, padding: PaddingValues) {
    FeedbackFormContent(viewModel, isLandscape).invoke(padding, currentComposer, 0)
}

/** The thanks shown once the answers are sent (the success banner's content, ButtonDefaults.primary). */
@Composable
fun ChatClosedMessage() {
    ButtonDefaults.primary.invoke(currentComposer, 0)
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
