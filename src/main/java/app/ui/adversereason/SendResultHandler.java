/*
 * Writes the outcome of a feedback send into FeedbackScreenModel state. create builds a handler
 * holding the emitted DataState, and invoke runs its body at once. invokeSuspend then sets
 * submitting, errorMessage and loading by case, and hides the dialog only on success.
 */
package app.ui.adversereason;

import app.callbacks.PowerOnState;

import com.caltafen.domain.model.DataState;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendResultHandler extends l7.i_2 implements Function2 {
   public Object state;
   public final FeedbackScreenModel model;

   public SendResultHandler(final FeedbackScreenModel model, final Continuation completion) {
   super(2, completion);
   this.model = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
   SendResultHandler sendResultHandler = new SendResultHandler(this.model, completion);
   sendResultHandler.state = value;
   return sendResultHandler;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
   SendResultHandler handler = (SendResultHandler) create(value, (Continuation) completion);
   Unit unit = Unit.INSTANCE;
   handler.invokeSuspend(unit);
   return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
   u7.a_2.a0(result);
   DataState dataState = (DataState) this.state;
   String empty = "";
   State loading = this.model.loading;
   State errorMessage = this.model.errorMessage;
   State submitting = this.model.submitting;
   if (dataState instanceof DataState.Success) {
   // On success submitting becomes true, the error is cleared, loading ends and the dialog is
   // hidden.
   submitting.setValue(Boolean.TRUE);
   errorMessage.setValue("");
   Boolean hidden = Boolean.FALSE;
   loading.setValue(hidden);
   PowerOnState.show.setValue(hidden);
   } else if (dataState instanceof DataState.Error) {
   Boolean off = Boolean.FALSE;
   submitting.setValue(off);
   String message = ((DataState.Error) dataState).getMessage();
   // A null error message is stored as an empty string; loading ends but the dialog stays shown.
   errorMessage.setValue(message != null ? message : empty);
   loading.setValue(off);
   } else {
   // Any other DataState subtype throws A3.e_2(0).
   if (!(dataState instanceof DataState.Loading)) {
   throw new A3.e_2(0);
   }
   // While sending, submitting is false, the error is cleared and loading is on.
   submitting.setValue(Boolean.FALSE);
   errorMessage.setValue("");
   loading.setValue(Boolean.TRUE);
   }
   return Unit.INSTANCE;
   }
   }
