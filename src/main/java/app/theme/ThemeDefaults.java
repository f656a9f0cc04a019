package app.theme;

import app.components.ComponentList;

import app.locals.LocalDefaultFactory;

import app.codec.O_2;

import app.font.E_2;
import app.font.q_2;
import app.font.y_2;

import Y0.q0_2;

import f8.f_2;

import app.state.runtime.Y0_2;
import app.state.runtime.s_2;
import androidx.compose.ui.unit.Density;

public abstract class ThemeDefaults {
    public static final q_2 iconSet;
    public static final ComponentList shapeSet;
    public static final Y0_2 cache;

    static {
        // iconSet must be built first because every text style below takes it as an argument.
        iconSet = g1.b_2.b(new E_2[] {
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

        // Letter spacing is the size times -0.01 for most styles (18 gives -0.18). display uses
        // -0.02 (22 gives -0.44), and sizes 14 and below use 0.
        O_2 display = new O_2(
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

        O_2 title1 = new O_2(
                0L, f_2.t(18), y_2.w, null, iconSet, null,
                f_2.s(-0.18), 0, f_2.t(24), 16645977
        );

        // title1Semi takes exactly the same arguments as title1.
        O_2 title1Semi = new O_2(
                0L, f_2.t(18), y_2.w, null, iconSet, null,
                f_2.s(-0.18), 0, f_2.t(24), 16645977
        );

        O_2 title2Medium = new O_2(
                0L, f_2.t(18), y_2.v, null, iconSet, null,
                f_2.s(-0.18), 0, f_2.t(24), 16645977
        );

        O_2 body = new O_2(
                0L, f_2.t(17), y_2.x, null, iconSet, null,
                f_2.s(-0.17), 0, f_2.t(24), 16645977
        );

        O_2 callout = new O_2(
                0L, f_2.t(16), y_2.x, null, iconSet, null,
                f_2.s(-0.16), 0, f_2.t(20), 16645977
        );

        O_2 subhead = new O_2(
                0L, f_2.t(15), y_2.x, null, iconSet, null,
                f_2.s(-0.15), 0, f_2.t(20), 16645977
        );

        O_2 footnote = new O_2(
                0L, f_2.t(16), y_2.w, null, iconSet, null,
                f_2.s(-0.16), 0, f_2.t(20), 16645977
        );

        O_2 caption1 = new O_2(
                0L, f_2.t(16), y_2.v, null, iconSet, null,
                f_2.s(-0.16), 0, f_2.t(20), 16645977
        );

        O_2 caption2 = new O_2(
                0L, f_2.t(15), y_2.w, null, iconSet, null,
                f_2.s(-0.15), 0, f_2.t(20), 16645977
        );

        O_2 captionBold = new O_2(
                0L, f_2.t(14), y_2.x, null, iconSet, null,
                f_2.t(0), 0, f_2.t(20), 16645977
        );

        O_2 micro1 = new O_2(
                0L, f_2.t(13), y_2.w, null, iconSet, null,
                f_2.t(0), 0, f_2.t(16), 16645977
        );

        O_2 micro2 = new O_2(
                0L, f_2.t(13), y_2.v, null, iconSet, null,
                f_2.t(0), 0, f_2.t(16), 16645977
        );

        // The thirteen styles are passed by position, so reordering them changes which slot each
        // style fills.
        shapeSet = new ComponentList(
                display, title1, title1Semi, title2Medium, body, callout, subhead,
                footnote, caption1, caption2, captionBold, micro1, micro2
        );

        cache = new Y0_2(new LocalDefaultFactory(18));
    }

    /**
     * Divides value by the font scale read from the composer. With scale 1.5, a value of 24
     * becomes 16.
     */
    public static final long dpToSp(float value, s_2 composer) {
        // Each a0 call must be matched by the p(false) call before returning.
        composer.a0(-459594573);

        Density density =
                (Density) composer.j(q0_2.h);

        // A scale of zero makes the quotient infinite, or NaN when value is also zero.
        float fontScale = density.X();

        // Conversion logic
        long sp = f_2.u(value / fontScale, 4294967296L);

        composer.p(false);
        return sp;
    }
}
