/*
 * Coroutine body that reads floatState through h, hands the result to targetState's j, and
 * finishes on its first run without suspending.
 */
package app.ui.compose2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FloatStateSyncCoroutine extends l7.i_2 implements Function2 {
    public final k0.d0 floatState;
    public final k0.d0 targetState;

    public FloatStateSyncCoroutine(k0.d0 floatState, k0.d0 targetState, Continuation continuation) {
        super(2, continuation);
        this.floatState = floatState;
        this.targetState = targetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to its own continuation and carrying the same
        // two states.
        return new FloatStateSyncCoroutine(this.floatState, this.targetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never used. The body runs with Unit as its resume
        // value.
        return ((FloatStateSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k7.a_2 coroutineSingletons = k7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.a0(obj);
        // Copies the current float value into the target state
        float value = this.floatState.h();
        this.targetState.j(value);
        return Unit.INSTANCE;
    }
}
