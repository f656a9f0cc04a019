/*
 * Reacts to a Boolean passed to it. When the value is false, it cancels the EldService's current
 * scope job, launches a new ProtruxRetryLoop in the service scope and stores the resulting Job
 * back on the service. A true value leaves the running job as it is.
 */
package app.eld.service;

import com.dralator.app.eld.EldService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectionWatchdog extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Boolean received by create; invokeSuspend unboxes it, so a null here throws
     * NullPointerException.
     */
    public Object enabled;
    public final EldService service;

    public ConnectionWatchdog(EldService eldService, Continuation continuation) {
        super(2, continuation);
        this.service = eldService;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionWatchdog) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!((Boolean) this.enabled)) {
            Job cancellableJob = this.service.getScopeJob();
            // Cancelling first stops the earlier loop, so it is not left running once setScopeJob
            // overwrites the reference to it.
            if (cancellableJob != null) {
                cancellableJob.cancel(null);
            }
            // CoroutineStart.DEFAULT schedules the loop at once in the service scope, with no
            // extra context added.
            this.service.setScopeJob(BuildersKt.launch(this.service.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ProtruxRetryLoop(this.service)));
        }
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectionWatchdog watchdog = new ConnectionWatchdog(this.service, continuation);
        watchdog.enabled = obj;
        return watchdog;
    }
}
