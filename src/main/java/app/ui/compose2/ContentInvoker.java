/*
 * Holds every argument of one StyledBoxes.StyledBox call and repeats that exact call whenever it
 * is invoked with a composer. The changed argument given to invoke is ignored in favour of the
 * value captured at construction.
 */
package app.ui.compose2;

import ui.StyledBoxes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
   public final int changed;
   public final int flags;
   public final Modifier modifier;
   public final float size;
   public final E0.u_2 primaryColor;
   public final E0.u_2 secondaryColor;
   public final s0.b_2 content;

   public ContentInvoker(Modifier modifier, float size, E0.u_2 primaryColor, E0.u_2 secondaryColor, s0.b_2 content, int changed, int flags) {
      this.modifier = modifier;
      this.size = size;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.content = content;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      s0.b_2 content = this.content;
      int changed = this.changed;
      // The captured changed value with bit 0 set goes through k0.b_2.A, so every repeat reports
      // the first call's flags plus that bit. For example, a stored 6 becomes 6 | 1 = 7 before
      // k0.b_2.A.
      StyledBoxes.StyledBox(this.modifier, this.size, this.primaryColor, this.secondaryColor, content, composer, k0.b_2.A(changed | 1), this.flags);
      return Unit.INSTANCE;
   }
}
