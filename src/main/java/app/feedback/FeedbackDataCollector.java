/*
 * Mirrors each DataState it receives into the QuestionsViewModel's questions, feedbackForm and
 * isLoading state. invoke builds a fresh collector through create, which stores the incoming state
 * in data, and then runs invokeSuspend at once; invokeSuspend has no suspension point and returns
 * Unit. Success fills questions and form before clearing isLoading. Error only clears isLoading
 * and leaves the last questions and form in place, and Loading sets isLoading.
 */
package app.feedback;

import com.caltafen.domain.model.DataState;
import com.caltafen.domain.model.FeedbackForm;
import com.caltafen.domain.model.QuestionRoot;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FeedbackDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state for this single run; only create sets it, and invokeSuspend reads it as a
     * DataState.
     */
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
        // Each call works on a new instance, so the collector keeps no state between values; a
        // first argument that is not a DataState fails the cast.
        FeedbackDataCollector collector = (FeedbackDataCollector) create((DataState) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        final DataState state = (DataState) this.data;

        if (state instanceof DataState.Success) {
            DataState.Success success = (DataState.Success) state;
            QuestionRoot root = (QuestionRoot) success.getData();
            List questions;
            // A missing root or a missing question list falls back to an empty list, so the questions
            // are never set to null.
            if (root == null || (questions = root.getData()) == null) {
                questions = CollectionsKt.emptyList();
            }
            viewModel.questions.setValue(questions);
            QuestionRoot formRoot = (QuestionRoot) success.getData();
            // A Success with no root sets feedbackForm to null, unlike questions, which receive an
            // empty list in that case.
            FeedbackForm form = formRoot != null ? formRoot.getForm() : null;
            viewModel.feedbackForm.setValue(form);
            viewModel.isLoading.setValue(Boolean.FALSE);
        } else {
            if (state instanceof DataState.Error) {
                viewModel.isLoading.setValue(Boolean.FALSE);
            } else {
                if (!(state instanceof DataState.Loading)) {
                    // Any DataState subtype other than the three handled here ends with this
                    // exception.
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.isLoading.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
