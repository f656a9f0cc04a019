/*
 * Coroutine body that asks the EldService to auto-connect when its ELD connection reports not
 * connected, and does nothing otherwise. It finishes without suspending and returns Unit.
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

public final class ConnectionCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EldService service;

    public ConnectionCheckCoroutine(EldService eldService, Continuation continuation) {
        super(2, continuation);
        this.service = eldService;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create so each launch runs with its own continuation,
        // then runs the body straight away.
        return ((ConnectionCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before the connection check starts.
        ResultKt.throwOnFailure(obj);
        if (!this.service.getEldConnection().isConnected()) {
            this.service.autoConnectEld();
        }
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionCheckCoroutine(this.service, continuation);
    }
}
