/*
 * Runs the view model's getAndReadMessagesUseCase once and returns Unit without suspending. invoke
 * builds a fresh instance through create and runs it, so each launch starts with its own state.
 */
package app.chat.ui2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2 {
   public final MessageScreenModel viewModel;

   public InvokeCallbackCoroutine(MessageScreenModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The scope value is not kept; only the view model reference carries over to the new
      // instance.
      return new InvokeCallbackCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((InvokeCallbackCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      u7.a_2.a0(result);
      this.viewModel.getAndReadMessagesUseCase.invoke();
      return Unit.INSTANCE;
   }
}
