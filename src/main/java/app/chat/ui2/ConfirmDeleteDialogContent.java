/*
 * Draws a text button whose title comes from a string resource, with a ChatActionHandler built
 * from the view model and the number 6 as its action. When the change flags masked with 11 equal 2
 * and D() returns true, it calls U() instead and draws nothing.
 */
package app.chat.ui2;

import app.border.BorderHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ConfirmDeleteDialogContent implements Function2 {
   public final MessageScreenModel viewModel;

   public ConfirmDeleteDialogContent(MessageScreenModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changed).intValue() & 11) != 2 || !composer.D()) {
         String title = P0.c_2.R(2131886751, composer);
         ChatActionHandler action = new ChatActionHandler(this.viewModel, 6);
         BorderHelper.textButton(title, 0L, null, action, composer, 0, 6);
         return Unit.INSTANCE;
      } else {
         composer.U();
         return Unit.INSTANCE;
      }
   }
}
