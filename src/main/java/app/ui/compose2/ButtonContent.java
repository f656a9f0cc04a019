/*
 * Composable body, invoked with a composer and an int of changed flags, that forwards the stored
 * enabled and selected flags, interaction source, colors and shape to one of two helper calls
 * chosen by kind. No state is kept between calls: each run reads only the final fields set in the
 * constructor.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TextFieldColors;

import app.coroutines.n2_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ButtonContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;

    public ButtonContent(boolean enabled, boolean selected, MutableInteractionSource interactionSource, TextFieldColors colors, Shape shape, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
      // Kind 0 makes the same call as ThemedSurface but uses the stored shape. Every other kind
      // calls n2_2 with Modifier.Companion as the fourth argument and the fixed n2_2.e and n2_2.d.
      switch (kind){
          case 0:
              {
              Composer composer = (Composer)arg0;
              // When the changed bits under mask 11 equal 2, the caller's inputs did not change,
              // and if the composer is also skipping, the body is skipped and the earlier output
              // is kept.
              if((((Number) arg1).intValue() & 11) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
              } else {
                  h0.o1_2 defaults = h0.o1_2.a;
                  Shape shape = this.shape;
                  // Only the stored fields vary between calls: the two zero floats and the
                  // trailing flag int are the same on every run.
                  defaults.b(this.enabled, this.selected, this.interactionSource, this.colors, shape, 0.0F, 0.0F, composer, 12582912);
              }

              return Unit.INSTANCE;
              }
          default:
              {
              Composer composer = (Composer)arg0;
              int changed = ((Number) arg1).intValue();
              // This kind tests the changed bits with mask 3 through composer.shouldExecute
              // instead of the mask-11 test plus getSkipping, and passes bit 0 of changed as the
              // second argument.
              if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  n2_2 defaults = n2_2.a;
                  defaults.a(this.enabled, this.selected, this.interactionSource, Modifier.Companion, this.colors, this.shape, n2_2.e, n2_2.d, composer, 114822144);
              } else {
                  composer.skipToGroupEnd();
              }

              return Unit.INSTANCE;
              }
      }
  }
}
