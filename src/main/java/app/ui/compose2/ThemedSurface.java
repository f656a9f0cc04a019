package app.ui.compose2;

import app.coroutines.k2_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.CornerBasedShape;

public final class ThemedSurface implements s7.n_2 {
   public final boolean enabled;
   public final boolean selected;
   public final MutableInteractionSource interactionSource;
   public final k2_2 colors;
   public final float elevation;

   public ThemedSurface(boolean enabled, boolean selected, MutableInteractionSource interactionSource, k2_2 colors, float elevation) {
      this.enabled = enabled;
      this.selected = selected;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.elevation = elevation;
   }

   /**
    * Same call as ButtonContent kind 0, but the shape comes from elevation through P.e_2.b, built
    * again on each pass instead of stored.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      k0.s_2 composer = (k0.s_2)composerArg;
      if((((Number)changedArg).intValue() & 11) == 2 && composer.D()) {
         composer.U();
      } else {
         h0.o1_2 defaults = h0.o1_2.a;
         CornerBasedShape shape = P.e_2.b(this.elevation);
         defaults.b(this.enabled, this.selected, this.interactionSource, this.colors, shape, 0.0F, 0.0F, composer, 12582912);
      }

      return f7.r_2.a;
   }
}
