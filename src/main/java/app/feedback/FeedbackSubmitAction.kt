/*
 * Runs one of two no-argument actions for a QuestionsViewModel. Mode 0 launches
 * FeedbackCloseCoroutine in the screen model's scope and sends the backButton analytics event. Any
 * other mode checks the answers in questions, builds a request holding formId and a data object
 * keyed by question id, passes it to submitFeedback, and collects the resulting flow in the screen
 * model's scope with LoadingStateCollector applied to each emission. The submitButton event is
 * sent on every exit of that branch, whether it stops on a missing answer, finds no questions, or
 * submits.
 */
package app.feedback

import android.util.Log
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.Answer
import com.caltafen.domain.model.Question
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FeedbackSubmitAction(
    val screenModel: QuestionsViewModel,
    val mode: Int
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                val scope = this.screenModel.screenModelScope
                val fn = FeedbackCloseCoroutine(this.screenModel, null)
                scope.launch(block = fn as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                val event = AnalyticsEvents.FeedbackPage.backButton
                // The event is sent as soon as launch returns; nothing waits for
                // FeedbackCloseCoroutine to finish.
                this.screenModel.analytics.send(event)
            }
            else -> {
                val list = this.screenModel.questions
                // An empty question list skips building and sending a request, but the
                // submitButton event below is still sent.
                if (!(list.value as List<Any?>).isEmpty()) {
                    val jO = JSONObject()
                    // Questions are checked in list order, and the first required one left
                    // unanswered ends the call, so nothing is submitted and the entries already in
                    // jO are discarded. A question whose answerType matches none of the four cases
                    // adds nothing to data.
                    for (question in list.value as Iterable<Question>) {
                        when (question.answerType) {
                            "textarea" -> {
                                // A missing or blank answer stops the submission unless the question is optional
                                val isEmpty = (question.writedAnswer.value as CharSequence?)?.let { it.isBlank() }
                                // isEmpty is null for a null answer, true for a blank one and
                                // false otherwise, so != false counts both null and blank as
                                // missing. For example, an answer of two spaces returns here on a
                                // required question, while on an optional one it is simply left
                                // out of data.
                                if (isEmpty != false && !question.isOptional) {
                                    val event = AnalyticsEvents.FeedbackPage.submitButton
                                    this.screenModel.analytics.send(event)
                                    return Unit
                                }
                                val isEmpty2 = (question.writedAnswer.value as CharSequence?)?.let { it.isBlank() }
                                // Only a non-blank answer is stored, as the raw String with any
                                // surrounding spaces kept, under the question id turned into a
                                // String key.
                                if (isEmpty2 == false) {
                                    val value = question.writedAnswer.value as String?
                                    if (value != null) {
                                        val questionId = question.id.toString()
                                        jO.put(questionId, value)
                                    }
                                }
                            }
                            "input" -> {
                                val isEmpty3 = (question.writedAnswer.value as CharSequence?)?.let { it.isBlank() }
                                // Input questions follow the same rule as textarea: a null or
                                // blank answer stops a required question, and only non-blank text
                                // is stored.
                                if (isEmpty3 != false && !question.isOptional) {
                                    val event = AnalyticsEvents.FeedbackPage.submitButton
                                    this.screenModel.analytics.send(event)
                                    return Unit
                                }
                                val isEmpty4 = (question.writedAnswer.value as CharSequence?)?.let { it.isBlank() }
                                if (isEmpty4 == false) {
                                    val value5 = question.writedAnswer.value as String?
                                    if (value5 != null) {
                                        val questionId = question.id.toString()
                                        jO.put(questionId, value5)
                                    }
                                }
                            }
                            "radio" -> {
                                // A required radio question with no selection stops the
                                // submission; an optional one with no selection adds no key.
                                if (question.selectedRadioAnswer.value == null && !question.isOptional) {
                                    val event = AnalyticsEvents.FeedbackPage.submitButton
                                    this.screenModel.analytics.send(event)
                                    return Unit
                                }
                                val value2 = question.selectedRadioAnswer.value as Answer?
                                if (value2 != null) {
                                    val questionId = question.id.toString()
                                    val list2 = listOf(value2)
                                    val list4 = list2.map { it.id }
                                    // The single selected answer is sent as a one-element JSON
                                    // array of its id, the same array shape that checkbox answers
                                    // use.
                                    jO.putOpt(questionId, JSONArray(list4))
                                }
                            }
                            "checkbox" -> {
                                // An empty selectedCheckAnswer stops a required checkbox question;
                                // a non-empty one is stored as an array of ids in the collection's
                                // iteration order.
                                if (question.selectedCheckAnswer.isEmpty() && !question.isOptional) {
                                    val event = AnalyticsEvents.FeedbackPage.submitButton
                                    this.screenModel.analytics.send(event)
                                    return Unit
                                }
                                if (!question.selectedCheckAnswer.isEmpty()) {
                                    val questionId = question.id.toString()
                                    val selectedCheckAnswer = question.selectedCheckAnswer
                                    val list3 = ArrayList<Any?>(selectedCheckAnswer.size)
                                    for (element2 in selectedCheckAnswer) {
                                        val answer = element2 as Answer?
                                        list3.add(if (answer != null) answer.id else null)
                                    }
                                    jO.put(questionId, JSONArray(list3))
                                }
                            }
                        }
                    }
                    // The whole data object, answer text included, is logged at error level under
                    // the tag FeedbackScreenModel on every submission.
                    Log.e("FeedbackScreenModel", "hashmap $jO")
                    val request = JSONObject()
                    // formId is read from the first question only; if that value is null,
                    // JSONObject.put with a null value removes the key, and the request carries
                    // only data.
                    val formId = ((list.value as List<Any?>).firstOrNull() as Question?)?.formId
                    request.put("formId", formId)
                    request.put("data", jO)
                    val submitFlow = this.screenModel.submitFeedback
                    val flow = submitFlow.invoke(request)
                    // Each value the flow emits passes through LoadingStateCollector, and launchIn
                    // starts collecting the flow in the screen model's scope without waiting for
                    // it to finish.
                    val flow2 = flow.onEach(LoadingStateCollector(this.screenModel, null) as suspend (Any?) -> Unit)
                    flow2.launchIn(this.screenModel.screenModelScope)
                }
                // Reached both after a submission has been started and when the question list is
                // empty.
                val event = AnalyticsEvents.FeedbackPage.submitButton
                this.screenModel.analytics.send(event)
                return Unit
            }
        }
        // Only mode 0 reaches this return, since the submit branch returns on each of its own
        // paths.
        return Unit
    }
}
