/*
 * Builds the feedback view model from the app's component, logs in for a token, and waits on the
 * main looper until the questions have loaded. Each test then replaces the question list, runs the
 * submit action for form 1 and waits for it to finish. What was sent is read from the server's
 * record of posts to drivers/insert-feedback. That record is counted before and after, so only
 * this submit is judged.
 */
package app.feedback

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.callbacks.AppComponent
import com.caltafen.domain.model.Answer
import com.caltafen.domain.model.Question
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.SendDriverFeedbackUseCase
import com.caltafen.domain.usecase.api_calls.GetAppQuestionsUseCase
import com.dralator.app.App
import com.dralator.app.freshInstall
import com.dralator.app.logIn
import com.dralator.app.posted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The feedback form's Submit (FeedbackSubmitAction): what it sends the server for each kind of answer, and a refusal. */
@RunWith(AndroidJUnit4::class)
class QuestionsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var model: QuestionsViewModel

    @Before
    fun loggedIn() {
        freshInstall(app)
        val repository = app.component.sysRepositoryProvider.get() as SysRepository
        // What the login screen keeps of the answer.
        (app.component.preferenceProvider.get() as IPreference).saveUserToken(logIn(repository).id)
        model = QuestionsViewModel(app.component.appNavigatorProvider.get(), GetAppQuestionsUseCase(repository),
            AppComponent.analyticsHelper(app.component), SendDriverFeedbackUseCase(repository))
        // Question loading finishes through the main looper, so the wait idles it; tests overwrite
        // questions only after loading ends.
        until { !model.isLoading.value }
    }

    /**
     * Polls for up to ten seconds, idling the main looper every 10 ms, then idles once more so
     * work queued after the last check runs. It returns on timeout without failing, which leaves
     * the failing to the caller's assertions.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Answer ids come as trailing varargs, and each answer carries its question's id. The
     * question's id is used for both of its numeric id slots.
     */
    private fun question(id: Long, answerType: String, optional: Boolean, formId: Long = 1, vararg answers: Long) =
        Question("Q$id", null, optional, answerType, false, id, id, "", "", formId, answers.map { Answer("A$it", it, id) })

    @Test
    fun answersGoByQuestionIdWithChoicesAsIdsAndBlankOptionalAnswersLeftOut() {
        // Selects answer 112, the second choice.
        val rating = question(11, "radio", false, 1, 111, 112).apply { selectedRadioAnswer.value = answers[1] }
        val topics = question(13, "checkbox", true, 1, 131, 132, 133).apply { selectedCheckAnswer.addAll(listOf(answers[0], answers[2])) }
        // Blank text in an optional input, which is expected to be left out of the payload.
        val unit = question(14, "input", true).apply { writedAnswer.value = "  " }
        val more = question(12, "textarea", false).apply { writedAnswer.value = "Maps are slow" }
        model.questions.value = listOf(rating, topics, unit, more)
        val before = posted("drivers/insert-feedback").length()

        FeedbackSubmitAction(model, 1)()
        until { model.isSubmitted.value }

        // The last post on record is taken as this submit's body.
        val sent = posted("drivers/insert-feedback").let { it.getJSONObject(it.length() - 1) }.getJSONObject("body")
        assertEquals(before + 1, posted("drivers/insert-feedback").length())
        assertEquals(1, sent.getInt("formId"))
        val data = sent.getJSONObject("data")
        // Choices are sent as arrays of answer ids keyed by question id, while written text is
        // sent as a plain string.
        assertEquals("[112]", data.getJSONArray("11").toString())
        assertEquals("[131,133]", data.getJSONArray("13").toString())
        assertEquals("Maps are slow", data.getString("12"))
        // The whitespace-only optional answer to question 14 has no key at all.
        assertFalse(data.has("14"))
    }

    @Test
    fun answersToAFormTheServerDoesNotKnowAreRefusedWithItsMessage() {
        // The question belongs to form 9, which the server answers with a refusal naming that
        // form.
        model.questions.value = listOf(question(21, "radio", false, 9, 211).apply { selectedRadioAnswer.value = answers[0] })

        FeedbackSubmitAction(model, 1)()
        until { model.errorMessage.value.isNotEmpty() }

        assertEquals("No feedback form 9", model.errorMessage.value)
        // A refused submit leaves isSubmitted false.
        assertFalse(model.isSubmitted.value)
    }
}
