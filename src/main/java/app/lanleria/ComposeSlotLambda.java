package app.lanleria;

import app.sidesheet.UiUtils;

import app.theme.AppTheme;
import app.theme.ColorSchemes;

import app.belrovan.w0_2;

import com.dralator.app.R;

import app.ui.support.H_2;

/**
 * One of five fixed slot bodies, picked by variant. Variants 0 to 3 all draw the same grey truck
 * icon, and any other variant draws nothing. Only the five static instances below are used by
 * ComposableLambdas.
 */
public final class ComposeSlotLambda implements s7.n_2 {
    public static final ComposeSlotLambda FirstContent;
    public static final ComposeSlotLambda FifthContent;
    public static final ComposeSlotLambda FourthContent;
    public static final ComposeSlotLambda SecondContent;
    public static final ComposeSlotLambda ThirdContent;

    public final int variant;

    static {
        ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(0);
        ComposeSlotLambda composeSlotLambda2 = new ComposeSlotLambda(1);
        ComposeSlotLambda composeSlotLambda3 = new ComposeSlotLambda(2);
        ComposeSlotLambda composeSlotLambda4 = new ComposeSlotLambda(3);
        ComposeSlotLambda composeSlotLambda5 = new ComposeSlotLambda(4);
        FirstContent = composeSlotLambda;
        SecondContent = composeSlotLambda2;
        ThirdContent = composeSlotLambda3;
        FourthContent = composeSlotLambda4;
        FifthContent = composeSlotLambda5;
    }

    public ComposeSlotLambda(int i) {
        this.variant = i;
    }

    /**
     * The second argument is an int flag word. The body is skipped only when its bits under mask
     * 11 equal exactly 2 (for example 2 or 6) and composer.D() is true. A value of 3 gives 3 & 11
     * = 3, so the icon is always drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        f7.r_2 unit = f7.r_2.a;
        k0.s_2 composer = (k0.s_2) obj;
        switch (i) {
            case 0:
                // Skips the content when the composer allows it and nothing changed
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.U();
                } else {
                    // The icon size is 24 passed through UiUtils.scaleIntForZoom, so it follows
                    // the zoom setting. The tint is the contentColor of the AppTheme read from
                    // ColorSchemes.cache.
                    w0_2.a(H_2.P(R.drawable.icon_truck_grey, composer, 0), (String) null, androidx.compose.foundation.layout.c_2.n(x0.o_2.a, UiUtils.scaleIntForZoom(24, composer)), ((AppTheme) composer.j(ColorSchemes.cache)).contentColor, composer, 56, 0);
                }
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.U();
                } else {
                    x0.r_2 modifierN = androidx.compose.foundation.layout.c_2.n(x0.o_2.a, UiUtils.scaleIntForZoom(24, composer));
                    w0_2.a(H_2.P(R.drawable.icon_truck_grey, composer, 0), (String) null, modifierN, ((AppTheme) composer.j(ColorSchemes.cache)).contentColor, composer, 56, 0);
                }
                return unit;
            case 2:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.U();
                } else {
                    w0_2.a(H_2.P(R.drawable.icon_truck_grey, composer, 0), (String) null, androidx.compose.foundation.layout.c_2.n(x0.o_2.a, UiUtils.scaleIntForZoom(24, composer)), ((AppTheme) composer.j(ColorSchemes.cache)).contentColor, composer, 56, 0);
                }
                return unit;
            case 3:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.U();
                } else {
                    x0.r_2 modifierN2 = androidx.compose.foundation.layout.c_2.n(x0.o_2.a, UiUtils.scaleIntForZoom(24, composer));
                    w0_2.a(H_2.P(R.drawable.icon_truck_grey, composer, 0), (String) null, modifierN2, ((AppTheme) composer.j(ColorSchemes.cache)).contentColor, composer, 56, 0);
                }
                return unit;
            // Variant 4 (FifthContent) and any out-of-range variant only run the skip check and
            // emit no content.
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.U();
                }
                return unit;
        }
    }
}
