package app.ui.adversereason

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors
import app.ui.components.AppDialog
import com.caltafen.domain.model.FeedbackForm
import com.caltafen.domain.model.Question

/** The home screen's feedback dialog: the loaded form's title and description over its questions. */
@Composable
fun FeedbackDialog(model: FeedbackScreenModel, onDismiss: () -> Unit) {
    val form = model.feedback.value as FeedbackForm
    AppDialog(
        onConfirm = onDismiss,
        confirmText = "Close",
        cancelable = true,
        onDismiss = onDismiss,
        title = { Text(form.title ?: "", color = LocalAppColors.current.textColor) },
        content = {
            Column {
                Text(form.description ?: "", color = LocalAppColors.current.textColor)
                @Suppress("UNCHECKED_CAST")
                (model.questions.value as List<Question>).forEach { Text(it.title, color = LocalAppColors.current.textColor) }
            }
        }
    )
}
