package app.ui.adversereason;

import app.callbacks.PowerOnState;

import com.caltafen.domain.model.DataState;
import com.caltafen.domain.model.FeedbackForm;
import com.caltafen.domain.model.QuestionRoot;

import java.util.List;

import app.state.runtime.h0_2;

import kotlin.coroutines.Continuation;

/**
 * Collects question-loading states and mirrors each one into the screen model.
 */
public final class FetchQuestionsHandler extends l7.i_2 implements s7.n_2 {
    public Object state;
    public final FeedbackScreenModel model;

    public FetchQuestionsHandler(final FeedbackScreenModel model, final Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each collected value is bound to a new handler, so one instance never carries state
        // across values.
        FetchQuestionsHandler fetchQuestionsHandler = new FetchQuestionsHandler(this.model, completion);
        fetchQuestionsHandler.state = value;
        return fetchQuestionsHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The state is handled at once, and the result is always unit.
        FetchQuestionsHandler handler = (FetchQuestionsHandler) create(value, (Continuation) completion);
        f7.r_2 unit = f7.r_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u7.a_2.a0(result);
        DataState dataState = (DataState) this.state;
        FeedbackScreenModel model = this.model;
        if (dataState instanceof DataState.Success) {
            h0_2 questions = model.questions;
            DataState.Success success = (DataState.Success) dataState;
            QuestionRoot qroot = (QuestionRoot) success.getData();
            List list;
            // A missing root or missing list gives an empty question list, never null.
            if (qroot == null || (list = qroot.getData()) == null) {
                list = g7.z_2.m;
            }
            questions.setValue(list);
            QuestionRoot root = (QuestionRoot) success.getData();
            FeedbackForm form = root != null ? root.getForm() : null;
            model.form.setValue(form);
            model.loading.setValue(Boolean.FALSE);
        } else if (dataState instanceof DataState.Error) {
            h0_2 loading = model.loading;
            Boolean hidden = Boolean.FALSE;
            loading.setValue(hidden);
            PowerOnState.show.setValue(hidden);
        } else {
            // Any state other than Success, Error or Loading throws.
            if (!(dataState instanceof DataState.Loading)) {
                throw new A3.e_2(0);
            }
            model.loading.setValue(Boolean.TRUE);
        }
        return f7.r_2.a;
    }
}
