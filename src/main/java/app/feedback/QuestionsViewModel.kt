package app.feedback

import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.usecase.SendDriverFeedbackUseCase
import com.caltafen.domain.usecase.api_calls.GetAppQuestionsUseCase

/**
 * The feedback questions screen's model: the questions and the driver's answers.
 */
class QuestionsViewModel(
    val appNavigator: AppNavigator,
    val getAppQuestionsUseCase: GetAppQuestionsUseCase,
    val analytics: AnaliticsHelper,
    val sendDriverFeedbackUseCase: SendDriverFeedbackUseCase,
) : ScreenModel
