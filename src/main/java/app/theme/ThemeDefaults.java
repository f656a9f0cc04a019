/*
 * Builds the app's text styles once at class initialization. It makes a FontFamily from nine font
 * resources and builds thirteen TextStyles through O_2Kt.O_2 over that family. It stores the
 * styles in a ComponentList in a fixed order and creates a static composition local whose default
 * comes from LocalDefaultFactory(18). dpToSp converts a value using the current Density's font
 * scale inside a replace group.
 */
package app.theme;
import androidx.compose.runtime.CompositionLocalKt;
import app.codec.O_2Kt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.Font;

import app.compose.common.ComponentList;

import app.locals.LocalDefaultFactory;

import androidx.compose.ui.text.TextStyle;

import app.font.y_2;

import Y0.q0_2;

import f8.f_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

public abstract class ThemeDefaults {
    public static final FontFamily iconSet;
    public static final ComponentList shapeSet;
    public static final ProvidableCompositionLocal cache;

    static {
        // iconSet must be assigned before the styles below, because each style passes it as its
        // fifth argument and static initializers run in source order.
        iconSet = g1.b_2.b(new Font[] {
                g7.c_2.b(0x7f090005, y_2.z, 8),
                g7.c_2.b(0x7f090006, y_2.y, 8),
                g7.c_2.b(0x7f090007, y_2.y, 8),
                g7.c_2.b(0x7f090008, y_2.t, 8),
                g7.c_2.b(0x7f090009, y_2.u, 8),
                g7.c_2.b(0x7f09000a, y_2.w, 8),
                g7.c_2.b(0x7f09000b, y_2.v, 8),
                g7.c_2.b(0x7f09000c, y_2.x, 8),
                g7.c_2.b(0x7f09000d, y_2.s, 8)
        });

        // Across the thirteen calls only the second, third, seventh and ninth arguments vary;
        // display, for example, passes 22, y_2.y, -0.44 and 28, while the rest match in every
        // call.
        TextStyle display = O_2Kt.O_2(
                0L,
                f_2.t(22),
                y_2.y,
                null,
                iconSet,
                null,
                f_2.s(-0.44),
                0,
                f_2.t(28),
                16645977
        );

        TextStyle title1 = O_2Kt.O_2(
                0L, f_2.t(18), y_2.w, null, iconSet, null,
                f_2.s(-0.18), 0, f_2.t(24), 16645977
        );

        // title1Semi is built from the same arguments as title1, so its ComponentList slot holds a
        // separate style built from the same values.
        TextStyle title1Semi = O_2Kt.O_2(
                0L, f_2.t(18), y_2.w, null, iconSet, null,
                f_2.s(-0.18), 0, f_2.t(24), 16645977
        );

        TextStyle title2Medium = O_2Kt.O_2(
                0L, f_2.t(18), y_2.v, null, iconSet, null,
                f_2.s(-0.18), 0, f_2.t(24), 16645977
        );

        TextStyle body = O_2Kt.O_2(
                0L, f_2.t(17), y_2.x, null, iconSet, null,
                f_2.s(-0.17), 0, f_2.t(24), 16645977
        );

        TextStyle callout = O_2Kt.O_2(
                0L, f_2.t(16), y_2.x, null, iconSet, null,
                f_2.s(-0.16), 0, f_2.t(20), 16645977
        );

        TextStyle subhead = O_2Kt.O_2(
                0L, f_2.t(15), y_2.x, null, iconSet, null,
                f_2.s(-0.15), 0, f_2.t(20), 16645977
        );

        TextStyle footnote = O_2Kt.O_2(
                0L, f_2.t(16), y_2.w, null, iconSet, null,
                f_2.s(-0.16), 0, f_2.t(20), 16645977
        );

        TextStyle caption1 = O_2Kt.O_2(
                0L, f_2.t(16), y_2.v, null, iconSet, null,
                f_2.s(-0.16), 0, f_2.t(20), 16645977
        );

        TextStyle caption2 = O_2Kt.O_2(
                0L, f_2.t(15), y_2.w, null, iconSet, null,
                f_2.s(-0.15), 0, f_2.t(20), 16645977
        );

        // From captionBold on, the seventh argument is f_2.t(0) instead of an f_2.s value.
        TextStyle captionBold = O_2Kt.O_2(
                0L, f_2.t(14), y_2.x, null, iconSet, null,
                f_2.t(0), 0, f_2.t(20), 16645977
        );

        TextStyle micro1 = O_2Kt.O_2(
                0L, f_2.t(13), y_2.w, null, iconSet, null,
                f_2.t(0), 0, f_2.t(16), 16645977
        );

        TextStyle micro2 = O_2Kt.O_2(
                0L, f_2.t(13), y_2.v, null, iconSet, null,
                f_2.t(0), 0, f_2.t(16), 16645977
        );

        // The constructor takes the styles by position, so reordering these arguments changes
        // which style each ComponentList slot holds.
        shapeSet = new ComponentList(
                display, title1, title1Semi, title2Medium, body, callout, subhead,
                footnote, caption1, caption2, captionBold, micro1, micro2
        );

        cache = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaultFactory(18));
    }

    public static final long dpToSp(float value, Composer composer) {
        // This start and the endReplaceGroup call below bracket the Density read under a fixed
        // key, and each call of dpToSp must reach both.
        composer.startReplaceGroup(-459594573);

        Density density =
                (Density) composer.consume(q0_2.h);

        float fontScale = density.getFontScale();

        // Conversion logic
        long sp = f_2.u(value / fontScale, 4294967296L);

        composer.endReplaceGroup();
        return sp;
    }
}
