/*
 * Receives each DataState from the questions flow and writes it into the FeedbackScreenModel's
 * state. Success fills questions and form and ends loading, Error ends loading and hides the
 * dialog, and Loading sets the flag. create builds a fresh handler for each emitted value and
 * stores that value in state, and invoke runs that handler's body at once.
 */
package app.ui.adversereason;

import app.callbacks.PowerOnState;

import com.caltafen.domain.model.DataState;
import com.caltafen.domain.model.FeedbackForm;
import com.caltafen.domain.model.QuestionRoot;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchQuestionsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted DataState, set by create and read by invokeSuspend.
     */
    public Object state;
    public final FeedbackScreenModel model;

    public FetchQuestionsHandler(final FeedbackScreenModel model, final Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FetchQuestionsHandler fetchQuestionsHandler = new FetchQuestionsHandler(this.model, completion);
        fetchQuestionsHandler.state = value;
        return fetchQuestionsHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        FetchQuestionsHandler handler = (FetchQuestionsHandler) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so invoke returns Unit as soon as the state is written.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure; invoke always passes Unit, so this passes.
        ResultKt.throwOnFailure(result);
        DataState dataState = (DataState) this.state;
        FeedbackScreenModel model = this.model;
        if (dataState instanceof DataState.Success) {
            MutableState questions = model.questions;
            DataState.Success success = (DataState.Success) dataState;
            QuestionRoot qroot = (QuestionRoot) success.getData();
            List list;
            // A null root and null data both become an empty list, so questions never holds null.
            if (qroot == null || (list = qroot.getData()) == null) {
                list = CollectionsKt.emptyList();
            }
            questions.setValue(list);
            QuestionRoot root = (QuestionRoot) success.getData();
            // A null root leaves form null.
            FeedbackForm form = root != null ? root.getForm() : null;
            model.form.setValue(form);
            model.loading.setValue(Boolean.FALSE);
        } else if (dataState instanceof DataState.Error) {
            MutableState loading = model.loading;
            Boolean hidden = Boolean.FALSE;
            loading.setValue(hidden);
            // On error no dialog is shown, and questions and form keep their previous values.
            PowerOnState.show.setValue(hidden);
        } else {
            if (!(dataState instanceof DataState.Loading)) {
                // Any other DataState subtype is rejected with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            model.loading.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
