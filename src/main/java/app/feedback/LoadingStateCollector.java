/*
 * Reflects each received DataState into the view model's isSubmitted, errorMessage and isLoading
 * state, using the same create-then-invokeSuspend pattern as FeedbackDataCollector. Every value
 * gets a fresh instance that stores it in state and handles it at once without suspending. All
 * three branches write all three values, so no stale error or submitted flag survives a later
 * state.
 */
package app.feedback;

import com.caltafen.domain.model.DataState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once by invokeSuspend.
     */
    public Object state;
    public final QuestionsViewModel viewModel;

    public LoadingStateCollector(QuestionsViewModel questionsviewmodel, Continuation continuation2) {
        super(2, continuation2);
        viewModel = questionsviewmodel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        LoadingStateCollector collector = new LoadingStateCollector(this.viewModel, continuation2);
        collector.state = object;
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LoadingStateCollector collector = (LoadingStateCollector) create((DataState) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        final DataState state = (DataState) this.state;
        String message;

        // Success clears errorMessage, so the text from an earlier Error disappears once a Success
        // arrives.
        if (state instanceof DataState.Success) {
            viewModel.isSubmitted.setValue(Boolean.TRUE);
            viewModel.errorMessage.setValue("");
            viewModel.isLoading.setValue(Boolean.FALSE);
        } else {
            if (state instanceof DataState.Error) {
                viewModel.isSubmitted.setValue(Boolean.FALSE);
                // A null error message is stored as an empty string, so this collector never
                // writes null into errorMessage.
                String obj = ((DataState.Error) state).getMessage();
                if (obj != null) {
                    message = obj;
                } else {
                    message = "";
                }
                viewModel.errorMessage.setValue(message);
                viewModel.isLoading.setValue(Boolean.FALSE);
            } else {
                if (!(state instanceof DataState.Loading)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A new Loading state resets the submitted flag and the error text before
                // isLoading turns true.
                viewModel.isSubmitted.setValue(Boolean.FALSE);
                viewModel.errorMessage.setValue("");
                viewModel.isLoading.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
