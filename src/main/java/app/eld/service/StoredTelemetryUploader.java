/*
 * Coroutine body for a stored telemetry event request from the TrackerService. It takes the
 * CoroutineScope it is invoked with and launches a StoredEventSyncJob for the same request and
 * service inside that scope. The body returns right after the launch and never waits for the sync
 * to finish.
 */
package app.eld.service;

import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;
import com.dralator.app.eld.TrackerService;

import app.ui.dutygraph.DutyGraphUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoredTelemetryUploader extends SuspendLambda implements Function2 {
    /**
     * The CoroutineScope passed to invoke or create, kept here so that invokeSuspend can launch
     * into it.
     */
    public Object scope;

    public final StoredTelemetryEventRequest request;
    public final TrackerService service;


    public StoredTelemetryUploader(StoredTelemetryEventRequest storedTelemetryEventRequest, TrackerService trackerService, Continuation continuation) {
        super(2, continuation);
        this.request = storedTelemetryEventRequest;
        this.service = trackerService;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds its own instance instead of calling create, so it must also copy the scope
        // itself before running.
        StoredTelemetryUploader uploader = new StoredTelemetryUploader(this.request, this.service, (Continuation) obj2);
        uploader.scope = obj;
        return uploader.invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DutyGraphUtils.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Starts the sync job in the received scope and returns without awaiting it, leaving the
        // sync job to report its own failures.
        K8.B_2.z(coroutineScope, null, null, new StoredEventSyncJob(this.request, this.service, null), 3);
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoredTelemetryUploader uploader = new StoredTelemetryUploader(this.request, this.service, continuation);
        uploader.scope = obj;
        return uploader;
    }
}
