/*
 * Coroutine body that stops the EldService manager's scan and returns Unit without suspending.
 * Each launch gets its own instance through create, which carries only the service reference.
 */
package app.eld.service;

import com.dralator.app.eld.EldService;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EldService service;

    public ServiceStopCoroutine(EldService eldService, Continuation continuation) {
        super(2, continuation);
        this.service = eldService;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceStopCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result, so stopScan is not called in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.service.getManager().stopScan();
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceStopCoroutine(this.service, continuation);
    }
}
