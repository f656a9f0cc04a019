/*
 * Composable body that draws the stored text in one of three ways chosen by kind. Kind 0 draws it
 * with the theme's primaryText color. Kind 1 wraps a kind-0 copy in a composable lambda and hands
 * it, with contentAlpha.a(0.38F), to k0.b_2.a. Other kinds draw it with a style built from
 * secondaryText. No kind keeps state between calls.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import app.belrovan.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.Colors;

import app.coroutines.w2_2;

import app.theme.AppTheme;
import app.theme.ColorSchemes;
import kotlin.Unit;

public final class SwitchableContent implements Function2 {
   public final String text;
   /**
    * textColor goes to w2_2.b as the fourth argument in kind 0 and to O_2 in the second position
    * in the last branch, the position LabelContent fills with a text size.
    */
   public final long textColor;
    // Selects which of the composable bodies below is run.
    public final int kind;

    public SwitchableContent(String text, long textColor, int kind) {
        this.kind = kind;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind){
            case 0:
                {
                Composer composer = (Composer)arg0;
                // When the changed bits under mask 11 equal 2 and the composer is skipping, the
                // body is skipped and the earlier output is kept.
                if((((Number)arg1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = ((AppTheme)composer.consume(ColorSchemes.cache)).primaryText;
                    // This branch uses resource id 2131296258, unlike the 2131296256 used by the
                    // last branch and by LabelContent.
                    FontFamily fontFamily = g1.b_2.b(g7.c_2.b(2131296258, null, 14));
                    FontWeight fontWeight = m1.y_2.p;
                    w2_2.b(this.text, null, color, this.textColor, null, fontWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1572864, 24960, 241450);
                }

                return Unit.INSTANCE;
                }
            case 1:
                {
                Composer composer = (Composer)arg0;
                if((((Number)arg1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal contentAlpha = app.belrovan.C_2.a;
                    long contentColor = E0.u_2.a(composer.consume(app.belrovan.E_2.a));
                    if(((Colors)composer.consume(c0.x_2.a)).isLight()) {
                        E0.K_2.z(contentColor);
                    } else {
                        E0.K_2.z(contentColor);
                    }

                    // The nested kind-0 copy gets the same text and textColor, so kind 1 draws the
                    // same text as kind 0 inside the k0.b_2.a call, under lambda key 2050582748.
                    k0.b_2.a(contentAlpha.a(0.38F), s0.c_2.e(2050582748, new SwitchableContent(this.text, this.textColor, 0), composer), composer, 56);
                }

                return Unit.INSTANCE;
                }
            default:
                {
                Composer composer = (Composer)arg0;
                if((((Number)arg1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = this.text;
                    // A null text is drawn as an empty label in this branch only. Kind 0 passes
                    // this.text as it is.
                    String label = text == null?"":text;
                    long color = ((AppTheme)composer.consume(ColorSchemes.cache)).secondaryText;
                    // This empty group with a fixed key is still recorded by the composer, so
                    // removing it would change the group structure of this body.
                    composer.startReplaceGroup(-1095845047);
                    composer.endReplaceGroup();
                    FontFamily fontFamily = g1.b_2.b(g7.c_2.b(2131296256, null, 14));
                    FontWeight fontWeight = m1.y_2.n;
                    // The secondaryText color and textColor go into the style, and every other
                    // w2_2.b argument stays at its default.
                    w2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.codec.O_2Kt.O_2(color, this.textColor, fontWeight, null, fontFamily, null, 0L, 0, 0L, 16777176), composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
                }
        }
    }
}
