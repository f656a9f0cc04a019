/*
 * Coroutine body that chooses one of two captured longs by a boolean state and stores the choice
 * in the shared MainActivity.colorState. create copies the three captured values into a fresh
 * instance for each continuation, and invoke builds that copy and runs it at once.
 */
package app.ui.compose2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.dralator.app.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Each run reads condition once and stores the matching value into MainActivity.colorState. Every
 * path returns Unit.INSTANCE rather than the suspension marker.
 */
public final class ApplyDurationState extends l7.i_2 implements Function2<Object, Object, Object> {

   public final MutableState condition;
   public final long ifTrue;
   public final long ifFalse;

   public ApplyDurationState(MutableState condition, long ifTrue, long ifFalse, Continuation continuation) {
      super(2, continuation);
      this.condition = condition;
      this.ifTrue = ifTrue;
      this.ifFalse = ifFalse;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ApplyDurationState(this.condition, this.ifTrue, this.ifFalse, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke runs the copy from create, not this object, so each call starts from fresh
      // coroutine state that keeps the same condition, ifTrue and ifFalse.
      return ((ApplyDurationState)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = k7.a_2.COROUTINE_SUSPENDED;
      u7.a_2.a0(result);
      // For example, with condition true and ifTrue 300, colorState receives 300 wrapped by
      // E0.u_2.box. A later flip of condition takes effect only when the body runs again.
      if(((Boolean)this.condition.getValue()).booleanValue()) {
         MainActivity.colorState.setValue(E0.u_2.box(this.ifTrue));
      } else {
         MainActivity.colorState.setValue(E0.u_2.box(this.ifFalse));
      }

      return Unit.INSTANCE;
   }
}
