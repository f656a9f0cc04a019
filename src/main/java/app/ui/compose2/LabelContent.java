/*
 * Composable body that draws the stored text through w2_2.b. Kind 0 builds a themed style, and
 * every other kind uses the call's default style.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.coroutines.w2_2;

import sidesheet.UiUtils;
import app.theme.AppTheme;
import app.theme.ColorSchemes;
import kotlin.Unit;

public final class LabelContent implements Function2 {
   public final int kind;
   public final String text;

   public LabelContent(String text, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      switch (kind){
         case 0:
            {
            Composer composer = (Composer)arg0;
            if((((Number)arg1).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String text = this.text;
               // A null text is drawn as an empty label, so this branch never passes null to
               // w2_2.b.
               String label = text == null?"":text;
               // The color comes from the AppTheme read from ColorSchemes.cache. The size starts
               // at 16, goes through UiUtils.scaleIntForZoom and then UiUtils.dpToTextSize, so the
               // result depends on that scaling.
               long color = ((AppTheme)composer.consume(ColorSchemes.cache)).e();
               long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(16, composer), composer);
               FontFamily fontFamily = g1.b_2.b(g7.c_2.b(2131296256, null, 14));
               FontWeight fontWeight = m1.y_2.n;
               // The style from O_2 is the only argument besides the label and the composer that
               // differs from the defaults used in the other branch.
               w2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.codec.O_2Kt.O_2(color, fontSize, fontWeight, null, fontFamily, null, 0L, 0, 0L, 16777176), composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
            }
         default:
            {
            Composer composer = (Composer)arg0;
            int changed = ((Number)arg1).intValue();
            if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Unlike kind 0, this passes this.text as it is, with no empty-string substitution
               // for null and no style argument.
               w2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
            }
      }
   }
}
