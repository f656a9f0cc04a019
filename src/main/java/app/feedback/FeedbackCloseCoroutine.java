/*
 * Runs the feedback model's back navigation once as a suspend lambda: create makes a copy bound to
 * a new continuation, invoke starts that copy, and invokeSuspend steps a small state machine kept
 * in label.
 */
package app.feedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Leaves the feedback screen: pops it off the navigation stack through the model's navigator.
 */
public final class FeedbackCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final QuestionsViewModel viewModel;

    public FeedbackCloseCoroutine(QuestionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FeedbackCloseCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((FeedbackCloseCoroutine) create(object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume that carries a failure rethrows it here.
        ResultKt.throwOnFailure(result);
        // Label 0 is the first entry; setting it to 1 before the call makes a resume after
        // suspension skip to returning Unit.
        if (this.label == 0) {
            this.label = 1;
            // If navigateBack suspends, the marker goes back to the caller and this method runs
            // again with the result on resume.
            if (this.viewModel.getAppNavigator().navigateBack(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
