/*
 * Coroutine body that passes Unit to TrackingService.logger.k and returns Unit without suspending.
 * Its body is the same as TrackingRefreshSignal's.
 */
package app.eld.service;

import com.dralator.app.eld.TrackingService;

import app.ui.dutygraph.DutyGraphUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrackingUpdateSignal extends SuspendLambda implements Function2 {


    /**
     * The arity comes from the caller, but create always rebuilds with 2 for the two-argument
     * invoke.
     */
    public TrackingUpdateSignal(int i, Continuation continuation) {
        super(i, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackingUpdateSignal) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before the signal is sent.
        DutyGraphUtils.throwIfFailure(obj);
        TrackingService.logger.k(Unit.INSTANCE);
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackingUpdateSignal(2, continuation);
    }
}
