/*
 * Handles a device handed over after a search. It resets the stored ELD connect time to 0, logs
 * the call together with the service's hash code and, when the device is not null, launches a
 * DeviceConnectCoroutine for it in the service scope. The connect runs in that new coroutine, so
 * this body returns at once.
 */
package app.eld.service;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.caltafen.core.prefs.ApiTime;
import com.dralator.app.eld.EldService;

import app.ui.dutygraph.DutyGraphUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchResumeCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create from the first argument and may be null, in which case no connect is started.
     */
    public Object device;
    public final EldService service;

    public SearchResumeCoroutine(EldService eldService, Continuation continuation) {
        super(2, continuation);
        this.service = eldService;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchResumeCoroutine) create((BluetoothDevice) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DutyGraphUtils.throwIfFailure(obj);
        BluetoothDevice bluetoothDevice = (BluetoothDevice) this.device;
        // The reset happens before the null check, so the time is cleared even when no device
        // arrived.
        ApiTime.INSTANCE.setConnectEldTime(0L);
        EldService eldService = this.service;
        // The hash code tells apart calls that come from different service instances.
        Log.e(eldService.logTag, "resumeSearch invoked " + eldService.hashCode());
        Log.e("EldService", "connection");
        if (bluetoothDevice != null) {
            R8.e_2 defaultContext = K8.K_2.a;
            L8.d_2 context = P8.n_2.a;
            K8.B_2.z(this.service.scope, context, null, new DeviceConnectCoroutine(this.service, bluetoothDevice, null), 2);
        }
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchResumeCoroutine coroutine = new SearchResumeCoroutine(this.service, continuation);
        coroutine.device = obj;
        return coroutine;
    }
}
