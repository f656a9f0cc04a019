// Names the first commit's feedback form (FeedbackFormScreen, FeedbackFormContent, FeedbackComposables) uses that exist nowhere else:
// the palette's packed slots it reads, its actions, and the loading dialog's content.
package app.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme
import app.state.runtime.call
import app.theme.LocalAppColors

/** The background slot, packed (the forms' backgrounds). */
val AppTheme.background: Long get() = (this as s6.d_2).j

/** The text slot, packed. */
val AppTheme.textColor: Long get() = (this as s6.d_2).i

/** The text slot, packed, as the form's description reads it. */
val AppColors.contentColor: Long get() = (this as s6.d_2).i

/** Submit (mode 1) and back (mode 0) of the form. */
typealias ViewModelAction = FeedbackSubmitAction

/** The title bar's back (FeedbackFormScreen): leaves the form, as FeedbackSubmitAction's mode [mode] does. */
class FeedbackTopBarAction(val viewModel: QuestionsViewModel, val mode: Int) : () -> Any? {
    override fun invoke(): Any? = FeedbackSubmitAction(viewModel, mode)()
}

/** The loading dialog's content while the questions load: a spinner. */
object AppEntryPoint {
    @JvmField
    val loadingContent: ComposableLambda = composableLambdaInstance(-1170591027, false, { composer: androidx.compose.runtime.Composer, _: Int ->
        composer.call { CircularProgressIndicator(modifier = Modifier.padding(24.dp), color = LocalAppColors.current.accent) }
    })
}
