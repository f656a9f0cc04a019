package app.feedback

import androidx.compose.runtime.mutableStateOf
import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.FeedbackForm
import com.caltafen.domain.model.Question
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.usecase.SendDriverFeedbackUseCase
import com.caltafen.domain.usecase.api_calls.GetAppQuestionsUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The feedback questions screen's model: the questions and the driver's answers.
 */
class QuestionsViewModel(
    val appNavigator: AppNavigator,
    val getAppQuestionsUseCase: GetAppQuestionsUseCase,
    val analytics: AnaliticsHelper,
    val submitFeedback: SendDriverFeedbackUseCase,
) : ScreenModel {
    @JvmField
    val questions = mutableStateOf<List<Question>>(emptyList())

    @JvmField
    val feedbackForm = mutableStateOf<FeedbackForm?>(null)

    @JvmField
    val isLoading = mutableStateOf(true)

    /** Set once the answers are sent; errorMessage holds the last failure's text. */
    @JvmField
    val isSubmitted = mutableStateOf(false)

    @JvmField
    val errorMessage = mutableStateOf("")

    // Under the names the feedback dialog (ScreenContent(2)) reads them by: its banners and their buttons
    val showClose get() = isSubmitted
    val text get() = errorMessage
    fun close() { BannerCloseAction(this, 0)(null) }
    fun dismiss() { BannerCloseAction(this, 1)(null) }

    init {
        // The driver's questions load as the model is built; FeedbackDataCollector applies each state.
        getAppQuestionsUseCase.getDriverQuestions()
            .onEach(FeedbackDataCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(screenModelScope)
    }
}
