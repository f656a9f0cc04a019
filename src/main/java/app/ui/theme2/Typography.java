/*
 * Builds text styles as composable functions, one per role, each turning the current AppTheme into
 * a TextStyle. Every function follows the same path: it opens a replace group with its own fixed
 * key and reads one text colour from the ColorSchemes.cache composition local. It passes the size,
 * and in most styles a line height, through UiUtils.scaleIntForZoom and then UiUtils.dpToTextSize,
 * and loads a font from a resource id through c_2.b and b_2.b. It then assembles the result with
 * O_2Kt.O_2 before closing the group. Because colour and scaling are read on every call, the
 * styles must be requested inside composition, and each call builds a new TextStyle.
 */
package app.ui.theme2;
import app.codec.O_2Kt;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;

import f8.f_2;

import androidx.compose.ui.text.TextStyle;

import j0.S_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import app.font.n_2;
import app.font.u_2;
import app.font.y_2;

import app.theme.ColorSchemes;
import app.theme.AppTheme;

import app.compose.common.b_2;
import g7.c_2;
import app.sidesheet.UiUtils;

public abstract class Typography {
    public static final int defaultIndex;
    /** The styles under the names Kotlin callers read them by (Typography.current.headingMedium). */
    public static final TypographyStyles current = TypographyStyles.INSTANCE;

    static {
        // Runs once, when the class is first initialized, and fixes defaultIndex at 0.
        defaultIndex = 0;
        GenericFontFamily family = n_2.m;
        FontWeight weight = y_2.v;

        long fontSize = f_2.t(16);
        long lineHeight = f_2.t(24);
        long letterSpacing = f_2.s(0.5);
        TextStyle style = O_2Kt.O_2(0L, fontSize, weight, null, family, null, letterSpacing, 0, lineHeight, 16645977);
        TextStyle defaultStyle = S_2.a;
    }

    /**
     * Body text: bodyTextColor at 16 on a 20 line, in font resource 2131296256 at weight y_2.n.
     */
    public static final TextStyle defaultTextStyle(Composer composer) {
        composer.startReplaceGroup(1348586073);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).bodyTextColor;
        // Size and line height pass through the same two steps, UiUtils.scaleIntForZoom on the int
        // first and dpToTextSize second, so both follow whatever scaling the first step applies.
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(16, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(20, composer), composer);
        // c_2.b gets the font resource id with null and 14, and b_2.b turns its result into the
        // FontFamily the style needs.
        FontFamily fontFamily = b_2.b(c_2.b(2131296256, null, 14));
        FontWeight weight = y_2.n;
        FontStyle fontStyle = u_2.invoke(0);
        // The final int to O_2Kt.O_2 changes in step with the other arguments: calls that pass a
        // line height use 16613328, those that pass 0L for it use 16744400, and buttonTextStyle,
        // which also passes null for the font style, uses 16744408.
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Title text: titleTextColor at 22 on a 28 line, in font resource 2131296259 at weight y_2.q,
     * the same font, weight and size that buttonTextStyle uses.
     */
    public static final TextStyle titleTextStyle(Composer composer) {
        composer.startReplaceGroup(660074337);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).titleTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(22, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(28, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296259, null, 14));
        FontWeight weight = y_2.q;
        FontStyle fontStyle = u_2.invoke(0);
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Shares titleTextColor with titleTextStyle but uses font resource 2131296258 at weight y_2.p
     * and size 16; no line height is scaled, and 0L goes in its place.
     */
    public static final TextStyle labelTextStyle(Composer composer) {
        composer.startReplaceGroup(464237739);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).titleTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(16, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        // With no line height, this call uses 16744400 as the final int rather than 16613328.
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, 0L, 16744400);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Differs from labelTextStyle only in its colour, subtitleTextColor, and in adding a line
     * height of 20; size, font and weight match.
     */
    public static final TextStyle subtitleTextStyle(Composer composer) {
        composer.startReplaceGroup(1023761945);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).subtitleTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(16, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(20, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Same colour, font resource 2131296256 and weight y_2.n as defaultTextStyle, but at 15 on an
     * 18 line instead of 16 on 20.
     */
    public static final TextStyle captionTextStyle(Composer composer) {
        composer.startReplaceGroup(278316781);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).bodyTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(15, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(18, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296256, null, 14));
        FontWeight weight = y_2.n;
        FontStyle fontStyle = u_2.invoke(0);
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * The smallest size among the styles that set a line height: 14 on a 20 line, in bodyTextColor
     * with font resource 2131296258 at weight y_2.p.
     */
    public static final TextStyle overlineTextStyle(Composer composer) {
        composer.startReplaceGroup(-1885712071);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).bodyTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(14, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(20, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Built the same way as headlineTextStyle (17 on a 24 line, font resource 2131296258, weight
     * y_2.p), differing only in the colour read, bodyLargeTextColor here and headlineTextColor
     * there; a change to one does not carry over to the other.
     */
    public static final TextStyle bodyLargeTextStyle(Composer composer) {
        composer.startReplaceGroup(-1269572243);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).bodyLargeTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(17, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(24, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Keeps its own group key, so the composer treats it as a separate call from
     * bodyLargeTextStyle even though the two produce matching styles apart from colour.
     */
    public static final TextStyle headlineTextStyle(Composer composer) {
        composer.startReplaceGroup(-139037211);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).headlineTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(17, composer), composer);
        long lineHeight = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(24, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, lineHeight, 16613328);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * At 9, the smallest size here; like smallTextStyle and buttonTextStyle it reads
     * smallTextColor, but only this style pairs that colour with font resource 2131296257 and
     * weight y_2.o.
     */
    public static final TextStyle displaySmallTextStyle(Composer composer) {
        composer.startReplaceGroup(-930180011);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).smallTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(9, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296257, null, 14));
        FontWeight weight = y_2.o;
        FontStyle fontStyle = u_2.invoke(0);
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, 0L, 16744400);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Size 11 in smallTextColor, font resource 2131296258, weight y_2.p, and no line height.
     */
    public static final TextStyle smallTextStyle(Composer composer) {
        composer.startReplaceGroup(1677874961);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).smallTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(11, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296258, null, 14));
        FontWeight weight = y_2.p;
        FontStyle fontStyle = u_2.invoke(0);
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, 0L, 16744400);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Same font resource 2131296257 and weight y_2.o as displaySmallTextStyle, at size 15 in
     * largeTextColor, with no line height.
     */
    public static final TextStyle largeTextStyle(Composer composer) {
        composer.startReplaceGroup(-889648263);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).largeTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(15, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296257, null, 14));
        FontWeight weight = y_2.o;
        FontStyle fontStyle = u_2.invoke(0);
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, fontStyle, fontFamily, null, 0L, 3, 0L, 16744400);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Reads smallTextColor and sets size 22 in font resource 2131296259 at weight y_2.q. Unlike
     * every other style here, it passes null for the font style instead of u_2.invoke(0).
     */
    public static final TextStyle buttonTextStyle(Composer composer) {
        composer.startReplaceGroup(272979641);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long color = ((AppTheme) composer.consume(key)).smallTextColor;
        long fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(22, composer), composer);
        FontFamily fontFamily = b_2.b(c_2.b(2131296259, null, 14));
        FontWeight weight = y_2.q;
        TextStyle style = O_2Kt.O_2(color, fontSize, weight, null, fontFamily, null, 0L, 3, 0L, 16744408);
        composer.endReplaceGroup();
        return style;
    }
}
