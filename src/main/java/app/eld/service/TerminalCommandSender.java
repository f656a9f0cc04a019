/*
 * Coroutine body that writes one terminal command over BLE through BleManager. EncAndDecUtil
 * builds the command from fixed arguments and an empty payload. The body does not suspend and
 * returns Unit.
 */
package app.eld.service;

import com.fennovel.ble.utils.EncAndDecUtil;

import app.ble.BleManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TerminalCommandSender extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * The arity comes from the caller, but create always rebuilds with 2, matching the
     * two-argument invoke.
     */
    public TerminalCommandSender(int i, Continuation continuation) {
        super(i, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TerminalCommandSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The command bytes are generated anew on every run and nothing is kept between runs.
        BleManager.write(EncAndDecUtil.btGenerateTerminalCommand(23041, 16, new byte[0]));
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TerminalCommandSender(2, continuation);
    }
}
