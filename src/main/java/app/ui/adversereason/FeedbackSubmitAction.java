/*
 * Runs one of two actions on a FeedbackScreenModel, chosen by action. Value 0 checks every
 * question, builds a JSON payload of the answers and sends it through the model's send use case,
 * with SendResultHandler taking the result. Any other value hides the dialog through
 * PowerOnState.show and calls clear on each question. Answers are read from each Question's state
 * holders, so the UI must have written them before invoke runs.
 */
package app.ui.adversereason;

import app.callbacks.PowerOnState;

import N8.m0_2;
import N8.z_2;

import android.util.Log;

import com.caltafen.domain.model.Answer;
import com.caltafen.domain.model.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.State;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

public final class FeedbackSubmitAction implements s7.a_2 {
 public final FeedbackScreenModel model;
 /**
  * 0 submits; every other value dismisses and clears.
  */
 public final int action;
 public FeedbackSubmitAction(final FeedbackScreenModel model, int action) {
  this.action = action;
  this.model = model;
 }

    @Override
    public Object invoke() {
      try {
       switch (action) {
            case 0: {
                FeedbackScreenModel screenModel = this.model;
                State questions = screenModel.questions;
                // A required question without an answer cancels the submission.
                submit: {
                // An empty question list sends nothing and still returns Unit.
                if (!((List) questions.getValue()).isEmpty()) {
                    // Maps each question id, as a string, to its answer: a string for text types,
                    // a JSON array of answer ids for choice types.
                    JSONObject hashMap = new JSONObject();
                    for (Question question : (Iterable<Question>) questions.getValue()) {
                        String answerType = question.getAnswerType();
                        // Switches on the hash and then confirms with equals. A type that matches
                        // no case, or a hash match that fails equals, is skipped without affecting
                        // the send.
                        switch (answerType.hashCode()) {
                            case -1003243718: {
                                if (!answerType.equals("textarea")) {
                                    continue;
                                }
                                CharSequence text = (CharSequence) question.getWritedAnswer().getValue();
                                // A non-optional question passes only with non-null text that w0
                                // rejects. An optional one always passes, but its text is stored
                                // only under the same check, so an empty optional answer leaves no
                                // key.
                                if (text != null && !I8.g_2.w0(text) || question.isOptional()) {
                                    CharSequence checkedText = (CharSequence) question.getWritedAnswer().getValue();
                                    if (checkedText != null && !I8.g_2.w0(checkedText)) {
                                        String value = (String) question.getWritedAnswer().getValue();
                                        if (value != null) {
                                            hashMap.put(String.valueOf(question.getId()), value);
                                        }
                                    }
                                    continue;
                                }
                                break submit;
                            }
                            case -938102371: {
                                if (!answerType.equals("rating")) {
                                    continue;
                                }
                                // A required rating with nothing selected cancels the whole send,
                                // not just this question.
                                if (question.getSelectedRadioAnswer().getValue() == null && !question.isOptional()) {
                                    break submit;
                                }
                                Answer answer = (Answer) question.getSelectedRadioAnswer().getValue();
                                if (answer != null) {
                                    String key = String.valueOf(question.getId());
                                    // Example: question id 7 with a selected answer gives key "7",
                                    // mapped to a JSON array of the ids of the answers in the
                                    // iterable built from that answer; putOpt stores nothing if
                                    // the value is null.
                                    Iterable answers = (Iterable) g7.r_2.n(answer);
                                    ArrayList ids = new ArrayList<>(g7.t.E(answers));
                                    for (Answer item : (Iterable<Answer>) answers) {
                                        ids.add(Long.valueOf(item.getId()));
                                    }
                                    hashMap.putOpt(key, new JSONArray(ids));
                                }
                                continue;
                            }
                            case 100358090: {
                                if (!answerType.equals("input")) {
                                    continue;
                                }
                                CharSequence text = (CharSequence) question.getWritedAnswer().getValue();
                                // Same pass rule and storage rule as the textarea case.
                                if (text != null && !I8.g_2.w0(text) || question.isOptional()) {
                                    CharSequence checkedText = (CharSequence) question.getWritedAnswer().getValue();
                                    if (checkedText != null && !I8.g_2.w0(checkedText)) {
                                        String value = (String) question.getWritedAnswer().getValue();
                                        if (value != null) {
                                            hashMap.put(String.valueOf(question.getId()), value);
                                        }
                                    }
                                    continue;
                                }
                                break submit;
                            }
                            case 108270587:
                                if (answerType.equals("radio")) {
                                    // Mirrors the rating case: a required radio with no selection
                                    // cancels, otherwise the selection's ids go in as an array.
                                    if (question.getSelectedRadioAnswer().getValue() == null && !question.isOptional()) {
                                        break submit;
                                    }
                                    Answer answer = (Answer) question.getSelectedRadioAnswer().getValue();
                                    if (answer != null) {
                                        String key = String.valueOf(question.getId());
                                        Iterable answers = (Iterable) g7.r_2.n(answer);
                                        ArrayList ids = new ArrayList<>(g7.t.E(answers));
                                        for (Answer item : (Iterable<Answer>) answers) {
                                            ids.add(Long.valueOf(item.getId()));
                                        }
                                        hashMap.putOpt(key, new JSONArray(ids));
                                    }
                                }
                                continue;
                            case 1536891843: {
                                if (!answerType.equals("checkbox")) {
                                    continue;
                                }
                                // Only the selected list is checked here, so a required checkbox
                                // with only the other option ticked still cancels the send.
                                if (question.getSelectedCheckAnswer().isEmpty() && !question.isOptional()) {
                                    break submit;
                                }
                                // Optional, nothing selected and other not ticked: no key is
                                // written for this question.
                                if (question.getSelectedCheckAnswer().isEmpty()
                                        && !(Boolean) question.getOtherChecked().getValue()) {
                                    continue;
                                }
                                v0.o_2 selectedCheckAnswer = question.getSelectedCheckAnswer();
                                ArrayList ids = new ArrayList<>(g7.t.E(selectedCheckAnswer));
                                ListIterator iterator = selectedCheckAnswer.listIterator();
                                while (iterator.hasNext()) {
                                    Answer answer = (Answer) iterator.next();
                                    // A null entry in the selection becomes a null element in the
                                    // array instead of being dropped.
                                    ids.add(answer != null ? Long.valueOf(answer.getId()) : null);
                                }
                                JSONArray array = new JSONArray(ids);
                                // Example: selected ids 3 and 5 with other ticked and text "late"
                                // give [3,5,"late"].
                                if ((Boolean) question.getOtherChecked().getValue()) {
                                    array.put(question.getWritedAnswer().getValue());
                                }
                                hashMap.put(String.valueOf(question.getId()), array);
                                continue;
                            }
                            default:
                                continue;
                        }
                    }

                    // Logs the answer map at error level under the tag FeedbackScreenModel.
                    Log.e("FeedbackScreenModel", "hashmap " + hashMap);
                    JSONObject data = new JSONObject();
                    // formId comes from the question that g7.q_2.Z returns; org.json's put with a
                    // null value removes the key, so a null question leaves formId out.
                    Question first = (Question) g7.q_2.Z((List) questions.getValue());
                    data.put("formId", first != null ? Long.valueOf(first.getFormId()) : null);
                    data.put("data", hashMap);
                    // The payload has the shape {"formId": id, "data": {questionId: answer, ...}}.
                    N8.h_2 apiResult = screenModel.sendFeedbackUseCase.invoke(data);
                    SendResultHandler handler = new SendResultHandler(screenModel, null);
                    // SendResultHandler receives the result and updates the model's loading,
                    // submitting and error state.
                    m0_2.r(new z_2(apiResult, handler, 4), f8.f_2.n(screenModel));
                }
                }
                return Unit.INSTANCE;
            }
         default: {
            FeedbackScreenModel screenModel = this.model;
            // Hides the dialog first, then calls clear on every loaded question.
            PowerOnState.show.setValue(Boolean.FALSE);
            for (Question question : (Iterable<Question>) screenModel.questions.getValue()) {
                question.clear();
            }
            return Unit.INSTANCE;
         }
       }
      } catch (Throwable thrown) {
        // JSONObject.put can throw the checked JSONException, which invoke cannot declare; rethrow
        // passes any throwable on unchanged.
        throw rethrow(thrown);
      }
    }

    // Passes checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
