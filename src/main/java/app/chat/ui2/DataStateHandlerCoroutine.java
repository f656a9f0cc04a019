/*
 * Reacts to each DataState emitted for the message screen. On success it publishes the loaded list
 * into the view model's messages. If LogUtilsKt.getUnreadChatIdsExcluding, given the stored user
 * id and that list, returns any ids, it hands them to the read-message use case. invoke builds a
 * fresh instance through create, which stores the incoming state in the state field, then runs
 * invokeSuspend on that instance, so each emission gets its own copy. The body never suspends and
 * ends with Unit, or with an exception for an unknown state.
 */
package app.chat.ui2;

import compose.internal.ConfigLambda;

import com.caltafen.domain.model.DataState;

import com.caltafen.domain.repository.IPreference;

import java.util.ArrayList;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import eld.util.LogUtilsKt;

import app.defect.ScreenCallback;

public final class DataStateHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final MessageScreenModel viewModel;

   public DataStateHandlerCoroutine(MessageScreenModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      DataStateHandlerCoroutine handler = new DataStateHandlerCoroutine(this.viewModel, continuation);
      handler.state = value;
      return handler;
   }

   @Override
   public final Object invoke(Object dataState, Object continuation) {
      return ((DataStateHandlerCoroutine)this.create((DataState)dataState, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      u7.a_2.a0(result);
      DataState state = (DataState)this.state;
      boolean isSuccess = state instanceof DataState.Success;
      if (isSuccess) {
         MessageScreenModel viewModel = this.viewModel;
         // The success payload is cast to ArrayList here and to List below, so it must be an
         // ArrayList or this cast throws.
         viewModel.getMessages().setValue((ArrayList) ((DataState.Success)state).getData());
         List data = (List)((DataState.Success)state).getData();
         IPreference preferences = viewModel.getPreferences();
         // Marks the unread chats as read
         if (!LogUtilsKt.getUnreadChatIdsExcluding(preferences.loadUserId(), data).isEmpty()) {
            List latestData = (List)((DataState.Success)state).getData();
            // The ids are computed again over the same list. The callback wraps ConfigLambda(14),
            // and the method returns as soon as the ids are handed off.
            ArrayList unreadIds = LogUtilsKt.getUnreadChatIdsExcluding(preferences.loadUserId(), latestData);
            ConfigLambda onDone = new ConfigLambda(14);
            if (!unreadIds.isEmpty()) {
               ScreenCallback callback = new ScreenCallback(onDone);
               viewModel.getReadMessageUseCase().invoke(unreadIds, callback);
               return Unit.INSTANCE;
            }
         }

         return Unit.INSTANCE;
      } else {
         // Error and Loading are ignored; any other DataState subtype throws A3.e_2.
         if (state instanceof DataState.Error) {
            return Unit.INSTANCE;
         } else if (!(state instanceof DataState.Loading)) {
            throw new A3.e_2(0);
         } else {
            return Unit.INSTANCE;
         }
      }
   }
}
