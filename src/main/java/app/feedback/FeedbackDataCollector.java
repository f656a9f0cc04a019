package app.feedback;

import com.caltafen.domain.model.DataState;
import com.caltafen.domain.model.FeedbackForm;
import com.caltafen.domain.model.QuestionRoot;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Applies each DataState from the load onto the view model. Success fills in the questions and the
 * form, Error only clears isLoading, and Loading sets it.
 */
public final class FeedbackDataCollector extends l7.i_2 implements s7.n_2 {
    public Object data;
    public final QuestionsViewModel viewModel;

    public FeedbackDataCollector(QuestionsViewModel questionsviewmodel, Continuation continuation2) {
        super(2, continuation2);
        viewModel = questionsviewmodel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        FeedbackDataCollector collector = new FeedbackDataCollector(this.viewModel, continuation2);
        collector.data = object;
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the body once, on a new copy that holds the state, and returns Unit.
        FeedbackDataCollector collector = (FeedbackDataCollector) create((DataState) object, (Continuation) object2);
        f7.r_2 unit = f7.r_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.a0(object);
        final DataState state = (DataState) this.data;

        if (state instanceof DataState.Success) {
            DataState.Success success = (DataState.Success) state;
            QuestionRoot root = (QuestionRoot) success.getData();
            List questions;
            // A missing root or a missing question list falls back to g7.z_2.m, so the questions
            // are never set to null.
            if (root == null || (questions = root.getData()) == null) {
                questions = g7.z_2.m;
            }
            viewModel.questions.setValue(questions);
            QuestionRoot formRoot = (QuestionRoot) success.getData();
            FeedbackForm form = formRoot != null ? formRoot.getForm() : null;
            // The form may be null here. On Error, the questions and the form keep their previous
            // values.
            viewModel.feedbackForm.setValue(form);
            viewModel.isLoading.setValue(Boolean.FALSE);
        } else {
            if (state instanceof DataState.Error) {
                viewModel.isLoading.setValue(Boolean.FALSE);
            } else {
                if (!(state instanceof DataState.Loading)) {
                    // Any other DataState subtype is treated as impossible and throws.
                    throw new A3.e_2(0);
                }
                viewModel.isLoading.setValue(Boolean.TRUE);
            }
        }
        return f7.r_2.a;
    }
}
