/*
 * Supplies fixed colour constants and the composable lookups that turn the current AppTheme into
 * Material 3 colour sets. The constants are built once from long literals through K_2.d. The
 * lookups each read AppTheme from the ColorSchemes.cache composition local through
 * Composer.consume, so they must run inside composition. Each opens and closes its own replace
 * group with a fixed key, so the composer can match the call across recompositions.
 * textFieldColors also reads the Material ColorScheme and checks a per-scheme A1_2 set before
 * building a new one.
 */
package app.ui.theme2;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.ColorScheme;

import E0.K_2;
import E0.u_2;

import app.coroutines.A1_2;
import app.coroutines.M_2;
import app.coroutines.z_2;

import j0.D_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import app.theme.ColorSchemes;
import app.theme.AppTheme;

public abstract class ThemeColors {
    /**
     * Each constant is computed once when the class initializes; because it is set by a method
     * call, it is not a compile-time constant, and callers read the stored value.
     */
    public static final long colorPrimary = K_2.d(4284402306L);
    public static final long colorOnPrimary = K_2.d(4281710335L);
    public static final long colorSecondary = K_2.d(4294962413L);
    public static final long colorOnSecondary = K_2.d(4281535759L);
    public static final long colorTertiary = K_2.d(4294964450L);
    public static final long colorOnTertiary = K_2.d(4281540610L);
    public static final long colorError = K_2.d(4294942988L);
    public static final long colorSurface = K_2.d(4280790624L);
    public static final long colorOutline = K_2.d(4278491371L);
    public static final long colorBackground = K_2.d(4294918220L);
    public static final long colorSurfaceVariant = K_2.d(4287205532L);
    public static final long colorScrim = K_2.d(4279072511L);
    /** The home's clocks: break, shift and cycle as the driving pop-up's clocks draw them (app.theme.TimerColors), drive in the driving green. */
    public static final long breakColor = K_2.d(0xFF2D9CDBL);
    public static final long shiftColor = K_2.d(0xFFF2994AL);
    /**
     * Takes its value from colorSurface at initialization, which works only because colorSurface
     * is declared above; if it were moved below, this field would read 0. Changing colorSurface's
     * literal changes this colour too.
     */
    public static final long driveColor = colorSurface;
    public static final long cycleColor = K_2.d(0xFF9B51E0L);
    /** The violation and warning alerts' backgrounds, by day and by night (palette.AppPalette's error and warning rows). */
    public static final long violationBackground = K_2.d(0xFFFDE8E9L);
    public static final long violationBackgroundNight = K_2.d(0xFF4A1C1FL);
    public static final long warningBackground = K_2.d(0xFFFFF3E0L);
    public static final long warningBackgroundNight = K_2.d(0xFF4A3418L);

    /**
     * Passes AppTheme's controlColor, bodyTextColor and controlAccentColor, in that order, to
     * z_2.a with the composer and the fixed int 56. All reads sit between startReplaceGroup and
     * endReplaceGroup, and those two calls must stay paired, or the composer's groups go out of
     * step.
     */
    public static final CheckboxColors borderStroke(Composer composer) {
        composer.startReplaceGroup(1745761131);
        float width = z_2.a;
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long textColor = ((AppTheme) composer.consume(key)).bodyTextColor;
        CheckboxColors result = z_2.a(((AppTheme) composer.consume(key)).controlColor, textColor,
                ((AppTheme) composer.consume(key)).controlAccentColor, composer, 56);
        composer.endReplaceGroup();
        return result;
    }

    /** The checkbox colours under the name compiled list rows call (ListItemRenderer). */
    public static final CheckboxColors checkboxColors(Composer composer) {
        return borderStroke(composer);
    }

    /**
     * Returns four colours: two taken from AppTheme.controlColor and two from u_2.h, each replaced
     * from the per-scheme A1_2 set when it equals 16.
     */
    public static final A1_2 textFieldColors(Composer composer) {
        composer.startReplaceGroup(-970661261);
        ProvidableCompositionLocal key = ColorSchemes.cache;
        long controlColor = ((AppTheme) composer.consume(key)).controlColor;
        long controlColorCopy = ((AppTheme) composer.consume(key)).controlColor;
        long disabledColor = u_2.h;
        ColorScheme scheme = (ColorScheme) composer.consume(M_2.a);
        A1_2 cachedColors = A1_2.b0(scheme);

        // When A1_2.b0(scheme) returns null, a set is built from the scheme's D_2.d and D_2.f
        // colours and from D_2.a and D_2.b passed with 0.38F through u_2.b, then handed to
        // A1_2.b0(scheme, cachedColors).
        if (cachedColors == null) {
            cachedColors = new A1_2(
                    M_2.c(scheme, D_2.d),
                    M_2.c(scheme, D_2.f),
                    u_2.b(0.38F, M_2.c(scheme, D_2.a)),
                    u_2.b(0.38F, M_2.c(scheme, D_2.b))
            );
            A1_2.b0(scheme, cachedColors);
        }

        // a color of 16 falls back to the scheme's cached one
        long primary = controlColor;
        // Example: with controlColor 16, primary becomes cachedColors.a and secondary becomes
        // cachedColors.b; with any other controlColor, both equal controlColor.
        if (controlColor == 16) {
            primary = cachedColors.a;
        }
        long secondary = controlColorCopy;
        if (controlColorCopy == 16) {
            secondary = cachedColors.b;
        }
        // The disabled pair follows the same rule with u_2.h, so unless u_2.h is 16, the two
        // dimmed colours are identical.
        long dimmedPrimary = disabledColor;
        if (disabledColor == 16) {
            dimmedPrimary = cachedColors.c;
        }
        long dimmedSecondary = disabledColor;
        if (disabledColor == 16) {
            dimmedSecondary = cachedColors.d;
        }

        A1_2 result = new A1_2(primary, secondary, dimmedPrimary, dimmedSecondary);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Picks AppTheme.enabledContentColor when enabled is true and disabledContentColor otherwise.
     * Each branch opens its own inner group with a distinct key, so a change of enabled between
     * recompositions swaps the group rather than reusing the other branch's slot. The first
     * endReplaceGroup closes the inner group and the second closes the outer one.
     */
    public static final long contentColor(boolean enabled, Composer composer) {
        composer.startReplaceGroup(-400100068);
        long color;
        if (enabled) {
            composer.startReplaceGroup(-412955421);
            ProvidableCompositionLocal key = ColorSchemes.cache;
            long value = ((AppTheme) composer.consume(key)).enabledContentColor;
            color = value;
        } else {
            composer.startReplaceGroup(-412953821);
            ProvidableCompositionLocal key = ColorSchemes.cache;
            long value = ((AppTheme) composer.consume(key)).disabledContentColor;
            color = value;
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return color;
    }
}
