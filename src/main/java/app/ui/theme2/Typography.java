package app.ui.theme2;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;

import f8.f_2;

import app.codec.O_2;

import j0.S_2;

import app.state.runtime.Y0_2;
import app.state.runtime.s_2;

import app.font.n_2;
import app.font.u_2;
import app.font.y_2;

import app.theme.ColorSchemes;
import app.theme.AppTheme;

import app.compose.common.b_2;
import g7.c_2;
import app.sidesheet.UiUtils;

/**
 * Every style method reads its color from AppTheme through ColorSchemes.cache. Each brackets its
 * work between an a0 call with its own key and a closing p(false).
 */
public abstract class Typography {
    public static final int defaultIndex;

    static {
        // defaultIndex is final and set to 0 here, so it is always 0.
        defaultIndex = 0;
        GenericFontFamily family = n_2.m;
        FontWeight weight = y_2.v;

        long fontSize = f_2.t(16);
        long lineHeight = f_2.t(24);
        long letterSpacing = f_2.s(0.5);
        O_2 style = new O_2(0L, fontSize, weight, null, family, null, letterSpacing, 0, lineHeight, 16645977);
        O_2 defaultStyle = S_2.a;
    }

    public static final O_2 defaultTextStyle(s_2 composer) {
        composer.a0(1348586073);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).bodyTextColor;
        // The integer given is the input to scaleIntForZoom, and dpToTextSize takes its result. So
        // 16 and 20 are the values before scaling, not the final sizes.
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(16, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(20, composer), composer);
        // Fonts and weights are always paired the same way in this file: 2131296256 with y_2.n,
        // 2131296257 with y_2.o, 2131296258 with y_2.p, and 2131296259 with y_2.q.
        FontFamily fontFamily = b_2.b(c_2.b(2131296256, null, 14));
        FontWeight weight = y_2.n;
        FontStyle fontStyle = u_2.invoke(0);
        // Styles with a line height pass 16613328 as the last argument. Those passing 0L for line
        // height pass 16744400 instead.
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.p(false);
        return style;
    }

    public static final O_2 titleTextStyle(s_2 composer) {
        composer.a0(660074337);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).titleTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(22, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(28, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296259, null, 14));
        FontWeight weight = y_2.q;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.p(false);
        return style;
    }

    public static final O_2 labelTextStyle(s_2 composer) {
        composer.a0(464237739);
        Y0_2 key = ColorSchemes.cache;
        // This style reads titleTextColor, the same color as titleTextStyle, and sets no line
        // height.
        long color = ((AppTheme) composer.j(key)).titleTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(16, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, 0L, 16744400);
        composer.p(false);
        return style;
    }

    public static final O_2 subtitleTextStyle(s_2 composer) {
        composer.a0(1023761945);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).subtitleTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(16, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(20, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.p(false);
        return style;
    }

    /**
     * This uses the same font, weight and color as defaultTextStyle. It is sized 15 over 18
     * instead of 16 over 20.
     */
    public static final O_2 captionTextStyle(s_2 composer) {
        composer.a0(278316781);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).bodyTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(15, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(18, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296256, null, 14));
        FontWeight weight = y_2.n;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.p(false);
        return style;
    }

    public static final O_2 overlineTextStyle(s_2 composer) {
        composer.a0(-1885712071);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).bodyTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(14, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(20, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.p(false);
        return style;
    }

    public static final O_2 bodyLargeTextStyle(s_2 composer) {
        composer.a0(-1269572243);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).bodyLargeTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(17, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(24, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.p(false);
        return style;
    }

    /**
     * This matches bodyLargeTextStyle in size 17, line height 24, font and weight. Only the theme
     * color it reads differs.
     */
    public static final O_2 headlineTextStyle(s_2 composer) {
        composer.a0(-139037211);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).headlineTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(17, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(24, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.p(false);
        return style;
    }

    public static final O_2 displaySmallTextStyle(s_2 composer) {
        composer.a0(-930180011);
        Y0_2 key = ColorSchemes.cache;
        // Both this style and smallTextStyle read smallTextColor. They differ in size (9 against
        // 11), font and weight.
        long color = ((AppTheme) composer.j(key)).smallTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(9, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296257, null, 14));
        FontWeight weight = y_2.o;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, 0L, 16744400);
        composer.p(false);
        return style;
    }

    public static final O_2 smallTextStyle(s_2 composer) {
        composer.a0(1677874961);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).smallTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(11, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, 0L, 16744400);
        composer.p(false);
        return style;
    }

    public static final O_2 largeTextStyle(s_2 composer) {
        composer.a0(-889648263);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).largeTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(15, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296257, null, 14));
        FontWeight weight = y_2.o;
        FontStyle fontStyle = u_2.invoke(0);
        O_2 style = new O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, 0L, 16744400);
        composer.p(false);
        return style;
    }

    /**
     * This is the only style that passes null for the fourth argument and 16744408 as the last. It
     * reads smallTextColor, yet is sized 22.
     */
    public static final O_2 buttonTextStyle(s_2 composer) {
        composer.a0(272979641);
        Y0_2 key = ColorSchemes.cache;
        long color = ((AppTheme) composer.j(key)).smallTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(22, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296259, null, 14));
        FontWeight weight = y_2.q;
        O_2 style = new O_2(color, fontSize, weight, null, fontFamily, null, 0L, 3, 0L, 16744408);
        composer.p(false);
        return style;
    }
}
