/*
 * Coroutine body that calls connectToDevice on the EldService for one fixed BluetoothDevice with
 * false as the second argument, then returns Unit without suspending. SearchResumeCoroutine
 * launches it once a device is known.
 */
package app.eld.service;

import android.bluetooth.BluetoothDevice;

import com.dralator.app.eld.EldService;

import app.state.runtime.MutableStateHolder;
import app.ui.dutygraph.DutyGraphUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceConnectCoroutine extends SuspendLambda implements Function2 {
    public final EldService service;
    public final BluetoothDevice device;

    public DeviceConnectCoroutine(EldService eldService, BluetoothDevice bluetoothDevice, Continuation continuation) {
        super(2, continuation);
        this.service = eldService;
        this.device = bluetoothDevice;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores the first argument and builds a new instance directly instead of through create,
        // so the device and service come from this instance.
        return new DeviceConnectCoroutine(this.service, this.device, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result, so connectToDevice is not reached in
        // that case.
        DutyGraphUtils.throwIfFailure(obj);
        MutableStateHolder eventState = EldService.powerEventState;
        this.service.connectToDevice(this.device, false);
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceConnectCoroutine(this.service, this.device, continuation);
    }
}
