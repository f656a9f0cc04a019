package app.feedback;

import com.caltafen.domain.model.DataState;

import kotlin.coroutines.Continuation;

/**
 * Maps each submission state onto the view model. Every branch writes isSubmitted, errorMessage
 * and isLoading, so no value from an earlier state survives.
 */
public final class LoadingStateCollector extends l7.i_2 implements s7.n_2 {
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
        f7.r_2 unit = f7.r_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.a0(object);
        final DataState state = (DataState) this.state;
        String message;

        if (state instanceof DataState.Success) {
            viewModel.isSubmitted.setValue(Boolean.TRUE);
            viewModel.errorMessage.setValue("");
            viewModel.isLoading.setValue(Boolean.FALSE);
        } else {
            if (state instanceof DataState.Error) {
                viewModel.isSubmitted.setValue(Boolean.FALSE);
                String obj = ((DataState.Error) state).getMessage();
                // A null error message is stored as an empty string, so errorMessage is never set
                // to null here.
                if (obj != null) {
                    message = obj;
                } else {
                    message = "";
                }
                viewModel.errorMessage.setValue(message);
                viewModel.isLoading.setValue(Boolean.FALSE);
            } else {
                if (!(state instanceof DataState.Loading)) {
                    // Any other DataState subtype is treated as impossible and throws.
                    throw new A3.e_2(0);
                }
                viewModel.isSubmitted.setValue(Boolean.FALSE);
                viewModel.errorMessage.setValue("");
                viewModel.isLoading.setValue(Boolean.TRUE);
            }
        }
        return f7.r_2.a;
    }
}
