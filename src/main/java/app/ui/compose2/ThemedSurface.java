/*
 * Composable body that builds a CornerBasedShape from the stored float with P.e_2.b and passes it,
 * with the stored enabled and selected flags, interaction source and colors, to h0.o1_2.a.b.
 * ButtonContent kind 0 makes the same call with a shape it already holds.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TextFieldColors;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.CornerBasedShape;
import kotlin.Unit;

public final class ThemedSurface implements Function2 {
   public final boolean enabled;
   public final boolean selected;
   public final MutableInteractionSource interactionSource;
   public final TextFieldColors colors;
   public final float elevation;

   public ThemedSurface(boolean enabled, boolean selected, MutableInteractionSource interactionSource, TextFieldColors colors, float elevation) {
      this.enabled = enabled;
      this.selected = selected;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // When the changed bits under mask 11 equal 2 and the composer is skipping, the body is
      // skipped.
      if((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         h0.o1_2 defaults = h0.o1_2.a;
         // elevation is used only as the argument to P.e_2.b, and the shape is built again on
         // every run that is not skipped.
         CornerBasedShape shape = P.e_2.b(this.elevation);
         defaults.b(this.enabled, this.selected, this.interactionSource, this.colors, shape, 0.0F, 0.0F, composer, 12582912);
      }

      return Unit.INSTANCE;
   }
}
